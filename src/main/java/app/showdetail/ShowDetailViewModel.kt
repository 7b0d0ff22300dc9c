package app.showdetail

import analytics.LocalAnalyticsHelper
import androidx.lifecycle.viewModelScope
import app.programdetails.ChannelIndexedFlow
import app.content.flows.AuthRepository
import app.content.flows.CatalogClient
import app.content.flows.ChannelRepository
import app.content.flows.CombinedFlow
import app.content.flows.ContentByIdFlow
import app.content.flows.ContentFacade
import app.content.flows.ContentSource
import app.content.flows.EpisodeRepository
import app.content.flows.SessionReplayServer
import app.programdetails.FlowAdapter
import app.programdetails.MappedFlow
import app1001.common.domain.model.Season
import app1001.common.domain.model.cms.Page
import app1001.detail.DetailViewModel
import components.AppComponents
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SessionManager
import userdata.UserContentLoader

class ShowDetailViewModel(
    val page: Page,
    showId: String,
    val sourceId: String,
    val episodeId: String,
    forceRefresh: Boolean,
    val isFromSearch: Boolean,
    val seasonRepository: ContentFacade,
    val showRepository: SessionReplayServer,
    val primaryUseCase: ContentSource,
    val secondaryUseCase: ContentSource,
    val connectivityManager: ConnectivityMonitor,
    val sessionManager: SessionManager,
    val mediaRepository: ChannelRepository,
    val contentRepository: EpisodeRepository,
    val episodeRepository: EpisodeRepository,
    userContentRepository: SessionReplayServer,
    devManager: CatalogClient,
    authRepository: AppComponents,
    localAnalyticsDataSourceHelper: LocalAnalyticsHelper,
    packageFacade: AuthRepository
) : DetailViewModel(sessionManager, userContentRepository, devManager, packageFacade, localAnalyticsDataSourceHelper, authRepository) {

    /**
     * Mutable; loadShow reads its current value.
     */
    var showId: String = showId
    var forceRefresh: Boolean = forceRefresh

    val _uiState = MutableStateFlow(ShowDetailViewState.EMPTY)
    var hasTrailer: Boolean = false

    init {
        // distinctUntilChanged drops consecutive equal emissions, so downstream work runs only on
        // real changes.
        val stateFlow = ChannelIndexedFlow(_uiState.asStateFlow(), 2).distinctUntilChanged()
        CombinedFlow(7, stateFlow, this).launchIn(viewModelScope)

        // Auth events are also deduplicated. Both collectors run in viewModelScope and stop when
        // the ViewModel is cleared.
        authRepository.events.distinctUntilChanged()
            .onEach(ShowDetailStateCollector(this))
            .launchIn(viewModelScope)
    }

    override val viewState: StateFlow<ShowDetailViewState>
        get() = _uiState

    /**
     * showId takes priority over episodeId. When both are empty, nothing is loaded.
     */
    fun loadInitialContent() {
        if (showId.length > 0) {
            loadShow()
        } else if (episodeId.length > 0) {
            val contentFlow = ContentByIdFlow(episodeRepository, episodeId)
            val mappedFlow = FlowAdapter(contentFlow)
            CombinedFlow(8, mappedFlow, this).launchIn(viewModelScope)
        }
    }

    fun loadShow() {
        // Guarded here as well because loadShow is public.
        if (showId.length == 0) return

        // Set loading state
        _uiState.update { it.copy(isLoading = true, isError = false) }

        val showFlow = mediaRepository.observeShow(showId)
        val userDataManager = showRepository.userDataManager
        val userContentFlow = MappedFlow(userDataManager.localStore.userContentState, 8)
            .transformLatest(UserContentLoader(userDataManager, showId, 1))
        // combine emits only after both flows have emitted once, and then again on each new value
        // from either flow.
        combine(showFlow, ShowLoadFlow(userContentFlow, 0), ShowLoadCoroutine(this))
            .launchIn(viewModelScope)

        // Also load content recommendations
        contentRepository.observeContent(showId, contentId)
            .onEach(RecommendationsLoader(this))
            .launchIn(viewModelScope)
    }

    fun selectSeason(novelSeason: Season) {
        // Captured before the update so that a failed episode load can restore it.
        val prevSeason = _uiState.value.selectedSeason
        // The new season shows at once; its episodes arrive later through the fetcher.
        _uiState.update { it.copy(selectedSeason = novelSeason) }
        viewModelScope.launch(block = SeasonEpisodesFetcher(this, novelSeason, prevSeason))
    }
}
