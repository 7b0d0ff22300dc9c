/*
 * Drives the programme details screen from a link's channel, programme and time window. start
 * resets the state to loading, then fetches the channel and its window to pick the programme,
 * after which ActionsBuilder fills in the actions. In parallel, each content result goes through
 * ContainerLoader into the page's containers. All screen state lives in one MutableStateFlow
 * written by update or compare-and-set, so each of the two paths keeps the other's fields.
 */
package app.programdetails

import app.analytics.LocalAnalyticsDataSourceHelper
import androidx.lifecycle.viewModelScope
import app.content.flows.ChannelRepository
import app.content.flows.EpisodeRepository as ContentRepository
import app1001.common.domain.model.Program
import components.AppComponents
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.AuthStateHolder
import session.TitleSource as StateHandle
import usecase.GetFavoritesCountUseCase as AuthRepository
import usecase.ObserveFavoritesUseCase as CatalogClient
import usecase.UpdateFavoriteUseCase as SessionReplayServer
import app1001.common.domain.model.cms.Page
import app1001.detail.DetailViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProgramDetailsViewModel(
  val page: Page,
    val sourceUrl: String,
    val referrer: String,
    val startPosition: Long,
    val endPosition: Long,
    val contentRepository: ContentRepository,
    val channelRepository: ChannelRepository,
    stateHandle: StateHandle,
    sessionReplayServer: SessionReplayServer,
    catalogClient: CatalogClient,
    localAnalyticsDataSourceHelper: LocalAnalyticsDataSourceHelper,
    appComponents: AppComponents,
    authRepository: AuthRepository,
    private val authStateHolder: AuthStateHolder,
) : DetailViewModel(
    stateHandle,
    sessionReplayServer,
    catalogClient,
    authRepository,
    localAnalyticsDataSourceHelper,
    appComponents
) {

    val mutableState = MutableStateFlow(ProgramDetailsViewState.EMPTY)
    val state: MutableStateFlow<ProgramDetailsViewState>
        get() = mutableState
    /**
     * A read-only view of the same flow that state exposes as mutable.
     */
    override val viewState: StateFlow<ProgramDetailsViewState> get() = mutableState

    /** The link's channel and programme, and the window [startMillis, endMillis) it names. */
    val channelId: String get() = sourceUrl
    val programId: String get() = referrer
    val startMillis: Long get() = startPosition
    val endMillis: Long get() = endPosition
    /**
     * Captured once when the view model is built, so a later change to the default zone is not
     * seen here.
     */
    val timeZone: TimeZone = TimeZone.getDefault()
    val pageId: String get() = page.id
    /**
     * ActionsBuilder publishes its action list here.
     */
    val premiumStateSource get() = actionsState

    /** Who is signed in (null: nobody); free programmes are played only by a signed-in user. */
    val sessionState get() = authStateHolder.authState

    fun isLoggedIn(): Boolean = sessionState.value != null

    /**
     * Only the ChannelStartEvent object itself triggers start, and each such call launches a fresh
     * fetch and another content collection.
     */
    fun processEvent(event: ChannelStartEvent) {
        if (event == ChannelStartEvent) start()
    }

    /**
     * Loads the channel and the programme of the window (the one the link names, else the first
     * airing in it), then their actions; and the rail around the channel.
     */
    fun start() {
        // Mask 25 is 1 + 8 + 16, so page, channel and program come from EMPTY, isLoading is true
        // and isError is false. The screen resets to an empty loading state.
        mutableState.value = ProgramDetailsViewState.copyWith(ProgramDetailsViewState.EMPTY, null, true, false, null, null, 25)
        viewModelScope.launch {
            // A failed channel or window fetch, including the getOrThrow inside, ends in
            // onFailure, which clears loading and sets isError. The programme is the window entry
            // whose id matches programId, else the first entry. If the window is empty, a
            // programme is built from the link's ids and window, with the channel's premium type
            // and family-safety.
            channelRepository.fetchChannelInfo(channelId).mapCatching { channel ->
                val window = channelRepository.fetchChannelWindow(channel, startMillis, endMillis, timeZone).getOrThrow()
                channel to (window.firstOrNull { it.id == programId } ?: window.firstOrNull()
                    ?: Program(id = programId, channelId = channelId, startTime = startMillis, endTime = endMillis,
                        premiumContentType = channel.premiumContentType, isFamilySafe = channel.isFamilySafe))
            }.fold(
                onSuccess = { (channel, program) ->
                    mutableState.update { it.copy(isLoading = false, isError = false, channel = channel, program = program) }
                    ActionsBuilder(channel, program, this@ProgramDetailsViewModel).build()
                },
                onFailure = { mutableState.update { it.copy(isLoading = false, isError = true) } },
            )
        }
        // Runs independently of the channel fetch, so containers may arrive before or after the
        // channel and programme are set.
        contentRepository.observeContent(channelId, programId)
            .onEach { ContainerLoader(it, this).load() }
            .launchIn(viewModelScope)
    }
}
