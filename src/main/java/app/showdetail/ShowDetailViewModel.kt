/*
 * Holds the state of a show detail screen and the coroutines that fill it. Loading starts again on
 * each sign-in change. A show id loads the show, its watch history and recommendations; otherwise
 * an episode id loads that content, and jobs from the earlier load are cancelled first. Selecting
 * a season runs its own job. The helper classes in this package update the state directly through
 * _uiState and actionsState.
 */
package app.showdetail

import app.analytics.LocalAnalyticsDataSourceHelper
import androidx.lifecycle.viewModelScope
import app.programdetails.ChannelIndexedFlow
import app.content.flows.ChannelRepository
import app.content.flows.ContentByIdFlow
import app.content.flows.ContentFacade
import app.content.flows.ContentSource
import app.content.flows.EpisodeRepository
import app1001.common.domain.model.Season
import app1001.common.domain.model.cms.Page
import app1001.detail.DetailViewModel
import components.AppComponents
import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import downloads.DownloadManager
import local.LocalDataSource
import app.auth.AuthStateHolder
import usecase.GetFavoritesCountUseCase
import usecase.ObserveFavoritesUseCase
import usecase.UpdateFavoriteUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import session.SessionManager

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ShowDetailViewModel(
    val page: Page,
    showId: String,
    val sourceId: String,
    val episodeId: String,
    forceRefresh: Boolean,
    val isFromSearch: Boolean,
    val seasonRepository: ContentFacade,
    val showRepository: LocalDataSource,
    val primaryUseCase: ContentSource,
    val secondaryUseCase: ContentSource,
    val authStateHolder: AuthStateHolder,
    val sessionManager: SessionManager,
    val mediaRepository: ChannelRepository,
    val contentRepository: EpisodeRepository,
    val episodeRepository: ContentSource,
    userContentRepository: UpdateFavoriteUseCase,
    devManager: ObserveFavoritesUseCase,
    authRepository: AppComponents,
    localAnalyticsDataSourceHelper: LocalAnalyticsDataSourceHelper,
    packageFacade: GetFavoritesCountUseCase,
    val downloadManager: DownloadManager,
    val connectivityManager: app.network.ConnectivityManager,
) : DetailViewModel(sessionManager, userContentRepository, devManager, packageFacade, localAnalyticsDataSourceHelper, authRepository) {

    var showId: String = showId
    var forceRefresh: Boolean = forceRefresh

    /**
     * This writable state is shared with the package's loader and collector classes; uiState and
     * viewState expose the same flow under a read-only type.
     */
    val _uiState = MutableStateFlow(ShowDetailViewState.EMPTY)
    /**
     * Read when actions are built; while it is false, no trailer action is offered.
     */
    var hasTrailer: Boolean = false
    private var seasonJob: kotlinx.coroutines.Job? = null
    /**
     * Holds the jobs of the current load, which are cancelled together when loading starts again.
     */
    private val contentJobs = mutableListOf<kotlinx.coroutines.Job>()
    val uiState: StateFlow<ShowDetailViewState> get() = _uiState

    override fun onFavoriteChanged(id: String, isFavorite: Boolean) {
        // Changes for any other id are ignored, so a favourite toggled elsewhere does not alter
        // this show.
        _uiState.update { if (it.show.id == id) it.copy(show = it.show.copy(isFavorite = isFavorite)) else it }
    }
    val packageType get() = userPackage
    /** Who is signed in; free shows are played only by a signed-in user. */
    val userState: StateFlow<AuthState> = authStateHolder.authState
        .map { user -> if (user != null) AuthState.LoggedIn(user) else AuthState.Anonymous }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Anonymous)

    init {
        val stateFlow = ChannelIndexedFlow(_uiState.asStateFlow(), 2).distinctUntilChanged()
        val recommendations = _uiState.map { it.page.containerList.flatMap { container -> container.items } }.distinctUntilChanged()
        // The flow builder runs until viewModelScope ends, and the collector receives a pair
        // whenever either input emits a distinct value.
        flow<Unit> { combine(stateFlow, recommendations) { pair, items -> pair to items }.collect(ShowDetailFlowCollector(this, this@ShowDetailViewModel, 0)) }.launchIn(viewModelScope)

        // Each auth emission reloads the content, so signing in or out refreshes the watch history
        // and actions.
        authStateHolder.authState
            .onEach { loadInitialContent() }
            .launchIn(viewModelScope)
        // The session's refresh flag (the user's package changed) reaches the screen, which loads the show again.
        sessionManager.refreshRequired
            .onEach { required -> _uiState.update { it.copy(isRefreshRequired = required) } }
            .launchIn(viewModelScope)
    }

    override val viewState: StateFlow<ShowDetailViewState>
        get() = _uiState

    fun loadInitialContent() {
        // Cancels the previous load so its flows cannot keep writing state after the user changed.
        contentJobs.forEach { it.cancel() }
        contentJobs.clear()
        // A show id wins over an episode id; when both are empty, nothing is loaded.
        if (showId.length > 0) {
            loadShow()
        } else if (episodeId.length > 0) {
            val contentFlow = ContentByIdFlow(episodeRepository, episodeId)
            val mappedFlow = flow(contentFlow)
            contentJobs += flow<Unit> { mappedFlow.collect(ShowDetailFlowCollector(this, this@ShowDetailViewModel, 1)) }.launchIn(viewModelScope)
        }
    }

    fun loadShow() {
        // Returns before touching state when there is no show id.
        if (showId.length == 0) return

        // Set loading state
        _uiState.update { it.copy(isLoading = true, isError = false) }

        val showFlow = mediaRepository.observeShow(showId)
        // The episode of this show the user watched last, from the local watch history.
        val userContentFlow = authStateHolder.authState.flatMapLatest { user -> if (user == null) flowOf(emptyList()) else showRepository.observeWatchedEpisodes(user.userId, showId) }
            .map { episodes -> episodes.maxByOrNull { it.lastWatchedAt } }
        // combine emits only after both flows have emitted, then again on every change of either.
        // A signed-out user gives an empty list and so a null last episode.
        contentJobs += combine(showFlow, userContentFlow) { show, episode -> applyShowResult(show, episode) }
            .launchIn(viewModelScope)

        // Also load content recommendations
        contentJobs += contentRepository.observeContent(showId, episodeId)
            .onEach(RecommendationsLoader(this))
            .launchIn(viewModelScope)
    }

    fun selectSeason(novelSeason: Season) {
        val prevSeason = _uiState.value.selectedSeason
        // The season is set at once so the screen shows it before its episodes arrive; prevSeason
        // is what the collector restores on failure.
        _uiState.update { it.copy(selectedSeason = novelSeason) }
        // Only the season selected last is followed, so an earlier season's episodes never land on it.
        seasonJob?.cancel()
        // The fetcher collects the episode flow until the flow ends or the next selectSeason
        // cancels it.
        seasonJob = viewModelScope.launch(block = SeasonEpisodesFetcher(this, novelSeason, prevSeason))
    }
}
