/*
 * Draws the lower part of a details screen from its parameters alone, top to bottom: an optional
 * channel header, an optional programme title with its times, a row of season chips, and then an
 * episode area that depends on contentState. The only state it keeps is the chips row's scroll
 * position. Picking a season only calls onSeasonSelect. The chip highlight moves only once the
 * caller passes back a seasonsState whose selected season changed.
 */
package app.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channel.ChannelColorHeader
import app.details.state.DetailsState
import app.episodes.EpisodePlaceholder
import app.seasons.DetailsController
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PackageType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import mobile.app.R

/** The domain's season and episode, as this package's files name them. */
typealias Season = app1001.common.domain.model.Season
/**
 * These are aliases, not new types, so the domain's values pass through with no mapping.
 */
typealias Episode = app1001.common.domain.model.Episode

/**
 * The part of a show's, programme's or channel's details under their header: the [channel]'s
 * coloured header with its backdrop, the [program] airing (title and times), the [seasons] to pick
 * from (the one of [seasonsState] marked; [showSeasonsSelectorLabel] titles them) and the
 * [episodes] of the season picked. While [contentState] is loading the episodes are placeholders;
 * when it failed, a retry ([onRetry]) stands in their place.
 */
@Composable
fun DetailsContent(
    metadata: Map<*, *>?,
    channel: Channel?,
    program: Program?,
    showSeasonsSelectorLabel: Boolean,
    isSubscribed: Boolean,
    isInWatchlist: Boolean,
    seasons: List<Season>,
    episodes: List<Episode>,
    seasonsState: DetailsController.SeasonsState,
    onSeasonSelect: (Season) -> Unit,
    onWatchTrailer: () -> Unit,
    onRetry: () -> Unit,
    packageType: PackageType?,
    contentState: DetailsState,
    colors: ChannelColorHeader.Colors,
) {
    // These are the theme's colours; the colors parameter styles only the channel header box.
    val appColors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().testTag("details_content")) {
        // A null channel drops the whole header; the programme screen passes null while it is
        // loading.
        if (channel != null) {
            // Box stacks its children in order, so ChannelBackdrop is drawn over the title text
            // wherever the two overlap.
            Box(Modifier.fillMaxWidth().height(152.dp).background(colors.background).testTag("details_channel")) {
                Text(channel.title, Modifier.padding(16.dp), color = colors.content, style = MaterialTheme.typography.h6)
                ChannelBackdrop(channel)
            }
        }
        if (program != null) {
            // A new formatter is made on each recomposition, with the device locale and time zone;
            // the start and end times are read as epoch milliseconds.
            val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            Column(Modifier.padding(16.dp).testTag("details_program")) {
                Text(program.title, color = appColors.textPrimary, style = MaterialTheme.typography.subtitle1)
                // The times line shows only when the end is strictly after the start; with both at
                // 0 only the title shows. Otherwise it reads, for example, "20:30 - 21:15".
                if (program.endTime > program.startTime) {
                    Text("${time.format(Date(program.startTime))} - ${time.format(Date(program.endTime))}", style = MaterialTheme.typography.body2)
                }
            }
        }
        // With no seasons, neither the label nor the chips row is drawn.
        if (seasons.isNotEmpty()) {
            if (showSeasonsSelectorLabel) {
                Text(stringResource(R.string.details_seasons), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.subtitle2)
            }
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp).testTag("details_seasons"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (season in seasons) {
                    // Seasons are matched by id, so a null selection highlights no chip that has
                    // an id.
                    val selected = season.id == seasonsState.selected?.id
                    // An empty title falls back to the numbered resource; season number 2 formats
                    // details_season with 2. Background comes before clickable and padding, so
                    // both the rounded fill and the tap area cover the padding.
                    Text(
                        season.title.ifEmpty { stringResource(R.string.details_season, season.seasonNumber) },
                        Modifier
                            .background(if (selected) appColors.accent else appColors.placeholder, RoundedCornerShape(16.dp))
                            .clickable { onSeasonSelect(season) }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                            .testTag("details_season_${season.id}"),
                        color = appColors.textPrimary,
                    )
                }
            }
        }
        // The when covers all three states, and only Loaded reads episodes.
        when (contentState) {
            // Five placeholder rows show only when there are seasons; a loading screen without
            // seasons shows nothing here.
            DetailsState.Loading -> if (seasons.isNotEmpty()) repeat(5) { EpisodePlaceholder() }
            // On failure the retry button takes the episodes' place, even if episodes were passed
            // in.
            DetailsState.Error -> TextButton(onRetry, Modifier.padding(16.dp).testTag("details_retry")) {
                Text(stringResource(R.string.details_error_retry), color = appColors.accent)
            }
            // A loaded but empty episode list draws nothing.
            DetailsState.Loaded -> for (episode in episodes) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("details_episode"), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Column {
                        Text(episode.title, color = appColors.textPrimary, style = MaterialTheme.typography.body1)
                        // Minutes are truncated, so 2,700,000 ms gives 45. Anything under 60,000
                        // ms gives 0, and then no duration label is drawn.
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(episode.duration)
                        if (minutes > 0) app.episodes.DurationLabel(minutes)
                    }
                }
            }
        }
    }
}
