package app.program

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.SessionState
import app.detail.DetailPlaceholder
import app.detail.detailViewModel
import app.detail.routeArguments
import app.programdetails.ChannelStartEvent
import app.programdetails.ProgramDetailsViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The program route: the programme of the link's channel and window ([ProgramDestination]); a
 * missing time, or one that cannot be read, counts as 0. Its view model from the app's module.
 */
@Composable
fun ProgramDetailScreen(
    userSubscriptionTypeFlow: Flow<PackageType>,
    page: Page,
    upPress: () -> Unit,
    navigateToDetail: (Asset) -> Unit,
    sessionState: SessionState,
    openSubscription: () -> Unit,
    onEvent: (String) -> Unit,
    isPremium: Boolean,
    onContinueWatching: (String) -> Unit,
    onContentRestriction: (String) -> Unit,
    castStateFlow: StateFlow<*>,
) {
    val arguments = routeArguments()
    val channelId = arguments?.getString("channelId") ?: ""
    val programId = arguments?.getString("programId") ?: ""
    val startTime = runCatching { arguments?.getLong("start") ?: 0L }.getOrElse { 0L }
    val endTime = runCatching { arguments?.getLong("end") ?: 0L }.getOrElse { 0L }
    val viewModel: ProgramDetailsViewModel = detailViewModel(page.id) { programDetailsViewModel(page, channelId, programId, startTime, endTime) }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.processEvent(ChannelStartEvent) }
    DetailPlaceholder(state.program.title, "program_detail_screen")
}
