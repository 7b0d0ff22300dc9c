/*
 * Receives each episode list loaded for a season and updates two state flows of the view model in
 * order. First the UI state gets the episodes and a chosen episode; then the action buttons are
 * rebuilt from that new state. The actions depend on the show's content type, the user's sign-in
 * and package, and whether the show is coming soon. If a load fails, the UI state falls back to
 * the season passed in.
 */
package app.showdetail

import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Season
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SeasonEpisodesCollector(
    val viewModel: ShowDetailViewModel,
    val season: Season
) : FlowCollector<Result<List<Episode>>> {

    override suspend fun emit(value: Result<List<Episode>>) {
        value.fold(
            onSuccess = { episodes ->
                viewModel._uiState.update { state ->
                    val selectedSeason = state.selectedSeason.copy(episodes = episodes)
                    // Requested episode first, then the most recently watched one, then the first episode
                    val selectedEpisode = episodes.firstOrNull { it.id == viewModel.episodeId }
                        ?: episodes.filter { it.watchedPosition > 0L }.maxByOrNull { it.lastWatchedAt }
                        ?: episodes.firstOrNull()
                    // Example: for episodes A (never watched), B (watched, lastWatchedAt 5) and C
                    // (watched, lastWatchedAt 9), with no id match, C is chosen. If none is
                    // watched, A is chosen. An empty list leaves no selected episode.
                    state.copy(selectedSeason = selectedSeason, selectedEpisode = selectedEpisode)
                }
                viewModel.actionsState.update { actionsState ->
                    val show = viewModel.uiState.value.show
                    // This is read after the update above has finished, so it is the episode just
                    // chosen.
                    val episode = viewModel.uiState.value.selectedEpisode
                    val actions = buildList<Action> {
                        if (show.premiumContentType.isFree() && !show.isComingSoonContent) {
                            if (viewModel.userState.value.isLoggedIn()) {
                                // episode is null when the season has no episodes; the second
                                // argument records whether one exists.
                                add(Action.Play(episode, episode != null, with(MediaAsset) { episode.hasRequiredConsent() }))
                                add(Action.SeasonAndEpisode(episode))
                            } else {
                                add(Action.WatchForFree)
                            }
                        } else if (viewModel.packageType.value.isFree()) {
                            add(Action.Subscribe)
                        } else if (!viewModel.packageType.value.canPlay(show.premiumContentType)) {
                            add(Action.RestrictedContentPlay)
                        } else if (show.premiumContentType.isOsn()) {
                            add(
                                Action.ExternalContentPlay(
                                    ContentProviderMetadata(ContentProviderType.OSN, show.externalUrl)
                                )
                            )
                        } else if (show.premiumContentType.isTod()) {
                            add(
                                Action.ExternalContentPlay(
                                    ContentProviderMetadata(ContentProviderType.TOD, show.externalUrl)
                                )
                            )
                        } else if (!show.isComingSoonContent) {
                            add(Action.Play(episode, episode != null, with(MediaAsset) { episode.hasRequiredConsent() }))
                            add(Action.SeasonAndEpisode(episode))
                        }
                        // These are added after the main action in every case, but favourite and
                        // share are left out for coming-soon shows.
                        if (viewModel.hasTrailer) {
                            add(Action.PlayTrailer(show, true))
                        }
                        if (!viewModel.uiState.value.show.isComingSoonContent) {
                            add(Action.Favorite(show, show.isFavorite))
                            add(Action.Share(show))
                        }
                    }
                    actionsState.copy(actions = actions)
                }
            },
            onFailure = {
                viewModel._uiState.update { it.copy(selectedSeason = season) }
            }
        )
    }
}
