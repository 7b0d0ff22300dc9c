/*
 * Starts observing the new season's episodes in the show's current order and hands every result to
 * a collector that falls back to the previous season on failure.
 */
package app.showdetail

import app1001.common.domain.model.Season
import kotlinx.coroutines.CoroutineScope

class SeasonEpisodesFetcher(
    val viewModel: ShowDetailViewModel,
    val newSeason: Season,
    val previousSeason: Season
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val episodesFlow =
                viewModel.seasonRepository.observeSeasonEpisodes(
                        newSeason.showId,
                        newSeason.id,
                        viewModel.uiState.value.show.reverseOrder
                )
        val collector = SeasonEpisodesCollector(viewModel, previousSeason)
        episodesFlow.collect(collector)
    }
}
