package player

import app.analytics.LocalAnalyticsDataSourceHelper
import app.content.flows.ContentFacade
import app.content.flows.EpisodeRepository
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import app1001.detail.ActionsViewState
import app1001.detail.DetailViewModel
import components.AppComponents
import downloads.DownloadManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.AuthStateHolder
import session.TitleSource
import usecase.GetFavoritesCountUseCase
import usecase.ObserveFavoritesUseCase
import usecase.UpdateFavoriteUseCase

/**
 * The movie screen's view model: the movie [movieId] with its watch progress and download, the
 * actions the user's package allows, and the recommendations around it. Playback itself is handed
 * on by the screen (the activation view model's media selection).
 */
class PlayerViewModel(
    val page: Page,
    val movieId: String,
    isAutoPlay: Boolean,
    private val contentFacade: ContentFacade,
    private val recommendations: EpisodeRepository,
    val downloadManager: DownloadManager,
    private val authStateHolder: AuthStateHolder,
    titleSource: TitleSource,
    updateFavoriteUseCase: UpdateFavoriteUseCase,
    observeFavoritesUseCase: ObserveFavoritesUseCase,
    favoritesCountUseCase: GetFavoritesCountUseCase,
    localAnalyticsDataSourceHelper: LocalAnalyticsDataSourceHelper,
    packages: AppComponents,
) : DetailViewModel(titleSource, updateFavoriteUseCase, observeFavoritesUseCase, favoritesCountUseCase, localAnalyticsDataSourceHelper, packages) {

    val state = MutableStateFlow(PlayerState(container = page, isAutoPlay = isAutoPlay))
    override val viewState: StateFlow<PlayerState> get() = state

    /** The movie load under way; PlayerCancelEvent cancels it. */
    var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch { loadMovie() }
        recommendations.observeContent(movieId, movieId)
            .onEach { result ->
                // A failure leaves the page as it is.
                result.onSuccess { found ->
                    val grid = Container(
                        title = page.title,
                        template = Container.Template.Grid(Container.ItemType.MovieRecommendations),
                        items = found.items,
                        recommendationId = movieId,
                    )
                    state.update { it.copy(container = page.copy(containerList = listOf(grid))) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun processEvent(event: PlayerEvent) {
        when (event) {
            PlayerStopEvent -> reset()
            is PlayerMovieEvent -> viewModelScope.launch(block = PlayerMovieAction(this, event.movie, null))
            is PlayerIdEvent -> downloadManager.pause(event.item.id)
            PlayerResetEvent -> state.update { PlayerState.copyWith(it, null, false, null, false, false, 47) }
            PlayerLoadEvent -> viewModelScope.launch(block = PlayerSyncAction(this, null))
            is PlayerTrackEvent -> tracking.analytics().track(event)
            PlayerCancelEvent -> {
                loadJob?.cancel(null)
                loadJob = null
            }
        }
    }

    /** Leaving the screen stops it: it does not play at once, nor as a first watch, when shown again. */
    fun reset() {
        state.update { it.copy(isAutoPlay = false, isFirstStart = false) }
    }

    fun logFirstStartWatchEvent(userPackageType: PackageType, premiumContentType: PremiumContentType, content: MediaAsset) =
        handlePremiumContent(userPackageType, premiumContentType, content)

    /**
     * Follows the movie (with its progress and download) and rebuilds the actions on each change;
     * a new load takes the place of the one under way (the screen shows the movie it has meanwhile).
     */
    suspend fun loadMovie() {
        loadJob?.takeIf { it != currentCoroutineContext()[Job] }?.cancel()
        loadJob = currentCoroutineContext()[Job]
        contentFacade.observeMovie(movieId).collect { result ->
            result.fold(
                onSuccess = { loaded ->
                    val movie = favorites[loaded.id]?.let { loaded.copy(isFavorite = it) } ?: loaded
                    state.update { it.copy(isLoading = false, isError = false, movie = movie) }
                    actionsState.value = ActionsViewState(actionsFor(movie))
                },
                onFailure = { state.update { it.copy(isLoading = false, isError = true) } },
            )
        }
    }

    /** Favourites stored from this screen, by asset id; the movie and the actions built again keep them. */
    private val favorites = mutableMapOf<String, Boolean>()

    /** The screen's movie follows a stored favourite: its flag is what the favourite button's next tap inverts. */
    override fun onFavoriteChanged(id: String, isFavorite: Boolean) {
        favorites[id] = isFavorite
        state.update { if (it.movie.id == id) it.copy(movie = it.movie.copy(isFavorite = isFavorite)) else it }
    }

    private fun actionsFor(movie: Movie): List<Action> = buildList {
        val packageType = userPackage.value
        val content = movie.premiumContentType
        var playable = false
        // The first match wins: a coming-soon movie, free content, then the package checks.
        when {
            movie.isComingSoonContent -> add(Action.ComingSoon)
            content.isFree() -> if (authStateHolder.authState.value != null) playable = true else add(Action.WatchForFree)
            packageType.isFree() -> add(Action.Subscribe)
            !packageType.canPlay(content) -> add(Action.RestrictedContentPlay)
            content.isOsn() -> add(Action.ExternalContentPlay(ContentProviderMetadata(ContentProviderType.OSN, movie.externalUrl)))
            content.isTod() -> add(Action.ExternalContentPlay(ContentProviderMetadata(ContentProviderType.TOD, movie.externalUrl)))
            else -> playable = true
        }
        if (playable) add(Action.Play(movie, true, with(MediaAsset) { movie.hasRequiredConsent() }))
        if (movie.trailer.isNotEmpty()) add(Action.PlayTrailer(movie, true))
        if (playable) add(Action.Download(movie))
        if (!movie.isComingSoonContent) {
            add(Action.Favorite(movie, favorites[movie.id] ?: movie.isFavorite))
            add(Action.Share(movie))
        }
    }
}
