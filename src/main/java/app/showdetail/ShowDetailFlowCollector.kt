/*
 * Sits between an upstream flow and a downstream Unit collector. Each upstream value becomes a
 * _uiState update on the view model, followed by exactly one Unit emitted downstream. Downstream
 * therefore gets one tick per value, whether it was handled as success or as error. The expected
 * runtime type of the value depends on mode, which is fixed at construction.
 */
package app.showdetail

import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Mode 0 builds the tabs from show, season and recommendations; any other mode handles the episode loaded from a link
internal class ShowDetailFlowCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: ShowDetailViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val (showAndSeason, recommendations) = value as Pair<Pair<Show, Season>, List<*>>
                val (show, season) = showAndSeason
                val hasTrailer = show.trailer.isNotEmpty()
                var showTrailerWingMoreTab = false
                // Recommendations only count when the screen was opened from search.
                val hasContent = viewModel.isFromSearch && recommendations.isNotEmpty()
                val episodesEmpty: Boolean = season.episodes.isEmpty()
                val filteredTabs = ArrayList<ContentDetailsTabType>()
                if (!episodesEmpty) {
                    filteredTabs.add(ContentDetailsTabType.EPISODES)
                }
                if (hasContent) {
                    filteredTabs.add(ContentDetailsTabType.RECOMMENDATIONS)
                }
                // A trailer gets its own tab only when there is no recommendations tab; otherwise
                // it is flagged to sit within the more tab. For example, episodes plus
                // recommendations plus a trailer give tabs [EPISODES, RECOMMENDATIONS] with the
                // flag true.
                if (hasTrailer) {
                    if (!filteredTabs.contains(ContentDetailsTabType.RECOMMENDATIONS)) {
                        filteredTabs.add(ContentDetailsTabType.TRAILER)
                    } else {
                        showTrailerWingMoreTab = true
                    }
                }
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        showTrailerWithingMoreTab = showTrailerWingMoreTab,
                        tabs = filteredTabs
                    )
                }
                downstream.emit(Unit)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<Episode>
                val error = result.exceptionOrNull()
                if (error == null) {
                    val episode = result.getOrThrow()
                    viewModel._uiState.update { currentState ->
                        currentState.copy(episodeToPlayFromLink = episode)
                    }
                    // The linked episode's show id becomes the show to load, and forceRefresh is
                    // set before loadShow, so that show is fetched again.
                    viewModel.showId = episode.showId
                    viewModel.forceRefresh = true
                    viewModel.loadShow()
                } else {
                    // Failure ends loading in an error state, and no show load starts.
                    viewModel._uiState.update { currentState ->
                        currentState.copy(isLoading = false, isError = true)
                    }
                }
                downstream.emit(Unit)
            }
        }
    }
}
