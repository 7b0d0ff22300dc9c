package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.SessionState
import app.programdetails.ChannelStartEvent
import app.programdetails.ProgramDetailsViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The channel route (channel/{channelId}): the channel's programme details over the current UTC
 * day (UTC midnights, so the window follows UTC rather than the device zone), with no programme
 * named; its view model from the app's module.
 */
@Composable
fun ChannelDetailScreen(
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
    val channelId = routeArguments()?.getString("channelId") ?: ""
    val today = LocalDateTime.ofInstant(Clock.systemUTC().instant(), ZoneOffset.UTC).toLocalDate()
    val startTime = today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    val endTime = today.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    val viewModel: ProgramDetailsViewModel = detailViewModel(page.id) { programDetailsViewModel(page, channelId, "", startTime, endTime) }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.processEvent(ChannelStartEvent) }
    DetailPlaceholder(state.channel.title, "channel_detail_screen")
}
