/*
 * Renders a list of episodes in Compose. EpisodeList draws five fixed skeleton rows while data
 * loads, and otherwise draws one EpisodeItem per episode. Each EpisodeItem puts an EpisodeCard
 * thumbnail beside the title and duration, and adds a lock badge when the package and premium type
 * cannot play. It then adds the description underneath. EpisodeCard holds the click, which hands
 * the episode to the shared action lambda, and draws watch progress over the image.
 */
package app.episodes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.actions.StateActionLambda
import app.ui.components.LockBadge
import app.ui.components.select
import app.ui.compose.DefaultAppColors
import app.ui.compose.LocalAppColors
import app.ui.images.EpisodeImage
import app.ui.progress.ProgressIndicator
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import com.google.accompanist.placeholder.placeholder
import java.util.concurrent.TimeUnit

@Composable
fun EpisodeList(
    episodes: List<Episode>,
    showPlaceholders: Boolean,
    actions: StateActionLambda,
    premiumContentType: PremiumContentType,
    type: PackageType,
) {
    if (showPlaceholders) {
        // The list values are never read; the loop only fixes the count of placeholder rows at
        // five.
        for (i in listOf(1, 2, 3, 4, 5)) {
            EpisodePlaceholder()
        }
    } else
        for (episode in episodes) {
            // Items go straight into the caller's layout rather than a lazy list, so every episode
            // is composed at once.
            EpisodeItem(episode, actions, premiumContentType, type)
        }
}


@Composable
fun EpisodeCard(episode: Episode, actions: StateActionLambda) {
    val colors = LocalAppColors.current
    // A 90dp height at a 16:9 ratio gives a box about 160dp wide. The image fills it, and the
    // progress bar sits at its bottom edge.
    Box(
        modifier = Modifier
            .height(90.dp)
            .aspectRatio(16 / 9f),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The click handler sits on the image itself, so a tap anywhere on the thumbnail passes
        // this episode to actions.
        EpisodeImage(
            episode.images.select(Image.Type.BackdropClean),
            null,
            Modifier
                .matchParentSize()
                .clip(MaterialTheme.shapes.small)
                .clickable { actions(episode) },
        )
        // Only positive progress shows the bar, so an episode at exactly 0 has no indicator.
        if (episode.watchedProgress > 0f) {
            // The bar is drawn over a rounded track in the progress color at 20% alpha, inset 16dp
            // from the card edges.
            ProgressIndicator(
                episode.watchedProgress,
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = colors.progressColor().copy(alpha = .2f),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
        }
    }
}


@Composable
fun EpisodePlaceholder() {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.padding(16.dp),
    ) {
        // At 52dp high and 16:9, the skeleton thumbnail is about 92dp wide, which is smaller than
        // the real 90dp-high card.
        Box(
            modifier = Modifier
                .height(52.dp)
                .aspectRatio(16 / 9f)
                .placeholder(visible = true, color = colors.placeholderColor()),
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .weight(1f, fill = true)
                .align(Alignment.CenterVertically),
        ) {
            // The sample text only gives the placeholder its size. These labels take
            // DefaultAppColors, while the thumbnail skeleton takes the current LocalAppColors.
            Text(
                text = "S.1 E.2",
                modifier = Modifier.placeholder(visible = true, color = DefaultAppColors.placeholderColor()),
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                text = "34 Mins.",
                modifier = Modifier.placeholder(visible = true, color = DefaultAppColors.placeholderColor()),
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}


@Composable
fun EpisodeItem(
    episode: Episode,
    actions: StateActionLambda,
    premiumContentType: PremiumContentType,
    type: PackageType,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .testTag("details_episode_content"),
        verticalAlignment = Alignment.Bottom,
    ) {
        Box {
            EpisodeCard(episode, actions)
            // The lock depends only on the package and premium type, not on the episode. It
            // therefore appears on every item in a list or on none.
            if (!canPlay(type, premiumContentType)) {
                LockBadge(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
                )
            }
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
        ) {
            Text(text = episode.title, style = MaterialTheme.typography.body1)
            // Duration is in milliseconds. For example, 2,100,000 ms gives 35 minutes, while
            // anything under 60,000 ms truncates to 0 and hides the label.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(episode.duration)
            if (minutes > 0) {
                // Medium content alpha dims the duration relative to the title above it.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    DurationLabel(minutes = minutes)
                }
            }
        }
    }
    // A literal "null" description is shown as empty text
    Text(
        text = episode.description.takeUnless { it == "null" } ?: "",
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.body2,
        maxLines = 5,
    )
    // The spacer separates this item's description from the next item's row.
    Spacer(modifier = Modifier.height(16.dp))
}
