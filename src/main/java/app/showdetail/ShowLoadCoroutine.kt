/*
 * Applies a loaded show result to the view model inside one _uiState update. On success it
 * rebuilds actionsState's buttons from the show's premium type, the user's login state and the
 * package, picks the season to show, and stores the show. On failure it stops loading and sets the
 * error flag. A chosen season with a non-empty id is passed to selectSeason only after the update
 * finishes.
 */
package app.showdetail

import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.canPlay
import app1001.detail.ActionsViewState
import kotlinx.coroutines.flow.update

internal suspend fun ShowDetailViewModel.applyShowResult(result: Result<Show>, episodeToPlay: Episode?) {
    var seasonToSelect: Season? = null
    // update can run this lambda more than once if the state changes concurrently. seasonToSelect
    // is reset on each run, so only the last run's choice survives.
    _uiState.update { currentState ->
        seasonToSelect = null
        result.fold(
            onSuccess = { show ->
                hasTrailer = show.trailer.isNotEmpty()
                actionsState.update {
                    ActionsViewState(
                        actions = buildList {
                            // For free content, logged-in users get play and season/episode
                            // actions, while guests get a watch-for-free action.
                            if (show.premiumContentType.isFree()) {
                                if (userState.value.isLoggedIn()) {
                                    add(Action.Play(null))
                                    add(Action.SeasonAndEpisode(null))
                                } else {
                                    add(Action.WatchForFree)
                                }
                            } else {
                                // Paid content is checked in order: a free package must subscribe,
                                // and a package that can't play this tier is restricted. OSN and
                                // TOD shows hand their external URL to the provider, and only the
                                // rest play in-app.
                                when {
                                    packageType.value.isFree() -> add(Action.Subscribe)
                                    !packageType.value.canPlay(show.premiumContentType) -> add(Action.RestrictedContentPlay)
                                    show.premiumContentType.isOsn() -> {
                                        add(Action.ExternalContentPlay(ContentProviderMetadata(contentProviderType = ContentProviderType.OSN, externalUrl = show.externalUrl)))
                                    }
                                    show.premiumContentType.isTod() -> {
                                        add(Action.ExternalContentPlay(ContentProviderMetadata(contentProviderType = ContentProviderType.TOD, externalUrl = show.externalUrl)))
                                    }
                                    else -> {
                                        add(Action.Play(null))
                                        add(Action.SeasonAndEpisode(null))
                                    }
                                }
                            }
                            // The trailer action is added only when the show has a trailer;
                            // favorite and share always close the list.
                            if (hasTrailer) {
                                add(Action.PlayTrailer(null))
                            }
                            add(Action.Favorite(show, show.isFavorite))
                            add(Action.Share(show))
                        }.toList()
                    )
                }

                val selectedSeason: Season = if (sourceId.isNotEmpty()) {
                    // A non-empty sourceId wins: its matching season is used, else the first
                    // season. Failing both, a placeholder season is built from the show's fields
                    // with id sourceId, and that placeholder is still passed to selectSeason.
                    show.seasons.firstOrNull { it.id == sourceId }
                        ?: show.seasons.firstOrNull()
                        ?: Season(
                            id = sourceId,
                            premiumContentType = show.premiumContentType,
                            isFamilySafe = show.isFamilySafe,
                            requiredConsentCode = show.requiredConsentCode,
                            reverseOrder = show.reverseOrder
                        )
                } else if (currentState.selectedSeason.id.isEmpty()) {
                    // With no season chosen yet, the season of the episode to play is preferred,
                    // then the first season. The placeholder here has an empty id, so it is never
                    // passed to selectSeason.
                    show.seasons.firstOrNull { it.id == episodeToPlay?.seasonId }
                        ?: show.seasons.firstOrNull()
                        ?: Season(
                            id = "",
                            premiumContentType = show.premiumContentType,
                            isFamilySafe = show.isFamilySafe,
                            requiredConsentCode = show.requiredConsentCode,
                            reverseOrder = show.reverseOrder
                        )
                } else {
                    // An already selected season is kept when the show reloads.
                    currentState.selectedSeason
                }
                currentState.copy(
                    isLoading = false,
                    show = show,
                    selectedSeason = selectedSeason,
                    latestWatchedEpisode = episodeToPlay,
                    externalUrl = show.externalUrl
                ).also {
                    if (selectedSeason.id.isNotEmpty()) {
                        seasonToSelect = selectedSeason
                    }
                }
            },
            onFailure = {
                currentState.copy(isLoading = false, isError = true)
            }
        )
    }
    seasonToSelect?.let { selectSeason(it) }
}
