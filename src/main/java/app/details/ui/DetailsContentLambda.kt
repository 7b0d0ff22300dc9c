/*
 * Captures every argument DetailsContent needs as constructor fields, so the whole details body
 * can be handed around as a plain composable lambda. Each invoke forwards the stored values
 * unchanged under DetailsContent's parameter names.
 */
package app.details.ui

import androidx.compose.runtime.Composable
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PackageType
import app.channel.ChannelColorHeader
import app.details.state.DetailsState
import app.seasons.DetailsController

/**
 * All fields are fixed vals and invoke reads no other input, so showing changed state needs a new
 * instance.
 */
class DetailsContentLambda(
    private val metadata: Map<*, *>?,
    private val channel: Channel?,
    private val program: Program?,
    private val showTrailer: Boolean,
    private val isSubscribed: Boolean,
    private val isInWatchlist: Boolean,
    private val seasons: List<Season>,
    private val episodes: List<Episode>,
    private val seasonState: DetailsController.SeasonsState,
    private val onSeasonSelect: (Season) -> Unit,
    private val onWatchTrailer: () -> Unit,
    private val onRetry: () -> Unit,
    private val packageType: PackageType?,
    private val detailsState: DetailsState,
    private val colors: ChannelColorHeader.Colors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // showTrailer is passed as showSeasonsSelectorLabel, so this flag drives the seasons
        // selector label rather than anything to do with trailers. seasonState arrives as
        // seasonsState, and detailsState arrives as contentState.
        DetailsContent(
            metadata = metadata,
            channel = channel,
            program = program,
            showSeasonsSelectorLabel = showTrailer,
            isSubscribed = isSubscribed,
            isInWatchlist = isInWatchlist,
            seasons = seasons,
            episodes = episodes,
            seasonsState = seasonState,
            onSeasonSelect = onSeasonSelect,
            onWatchTrailer = onWatchTrailer,
            onRetry = onRetry,
            packageType = packageType,
            contentState = detailsState,
            colors = colors,
        )
    }
}
