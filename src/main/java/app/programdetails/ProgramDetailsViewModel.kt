package app.programdetails

import app.analytics.LocalAnalyticsDataSourceHelper
import app.components.AppComponents
import app.content.flows.AuthRepository
import app.content.flows.CatalogClient
import app.content.flows.ChannelRepository
import app.content.flows.ContentRepository
import app.content.flows.SessionReplayServer
import app.state.StateHandle
import app1001.common.domain.model.cms.Page
import app1001.detail.DetailViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * page and sourceUrl supply the title and source URL of the container that ContainerLoader builds.
 */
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
) : DetailViewModel(
    stateHandle,
    sessionReplayServer,
    catalogClient,
    authRepository,
    localAnalyticsDataSourceHelper,
    appComponents
) {

    /**
     * Starts as EMPTY, meaning loading. ContainerLoader updates it only through compareAndSet, so
     * concurrent writers retry instead of overwriting each other.
     */
    val mutableState = MutableStateFlow(ProgramDetailsViewState.EMPTY)
    /**
     * The same flow is exposed read-only; all writes go through mutableState.
     */
    override val state: StateFlow<ProgramDetailsViewState>
        get() = mutableState
}
