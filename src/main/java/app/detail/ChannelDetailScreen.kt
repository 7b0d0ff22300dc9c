/*
 * Builds the shared route callbacks from the user's current package. It then remembers the
 * compiled programme route body, built with route index 1, and draws it in a full-size box.
 */
package app.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.SessionState
import app.program.programRoute
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavigator

/**
 * The channel route (channel/{channelId}): the detail routes' compiled body (PackageScreenContent,
 * route 1), the channel's programme details over the current UTC day with no programme named.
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
    navigator: AppNavigator? = null,
) {
    // packageOf starts at Free, so the callbacks see Free until the flow gives a package.
    val callbacks = routeCallbacks(navigator, sessionState, packageOf(userSubscriptionTypeFlow))
    // The body is rebuilt only when the callbacks, page, premium flag or cast state change. A new
    // package reaches it through the callbacks' packageFlow, not through a rebuild.
    val body = remember(callbacks, page, isPremium, castStateFlow) { programRoute(callbacks, page, isPremium, castStateFlow, 1) }
    Box(Modifier.fillMaxSize().testTag("channel_detail_screen")) { RouteBody(body) }
}
