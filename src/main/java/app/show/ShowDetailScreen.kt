package app.show

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.SessionState
import app.detail.RouteBody
import app.detail.routeCallbacks
import app.navigation.NavigatorBackAction
import app.navigation2.PackageScreenContent
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavigator

/**
 * The show route: the detail routes' compiled body (PackageScreenContent, route 3) for the show (or
 * the linked episode's show) of [ShowDestination]'s arguments, with the season asked for: its view
 * model from the activity's factory (the route's autoPlay and the screen's flag as two flags), the
 * show's details, seasons and episodes ([userSubscriptionType] as the graph read it).
 */
@Composable
fun ShowDetailScreen(
    page: Page,
    isPremium: Boolean,
    upPress: () -> Unit,
    navigateToDetail: (Asset) -> Unit,
    sessionState: SessionState,
    openSubscription: () -> Unit,
    onEvent: (String) -> Unit,
    onContinueWatching: (String) -> Unit,
    onContentRestriction: (String) -> Unit,
    userSubscriptionType: PackageType,
    castStateFlow: StateFlow<*>,
    navigator: AppNavigator? = null,
) {
    val callbacks = routeCallbacks(navigator, sessionState, userSubscriptionType)
    val body = remember(callbacks, page, isPremium, userSubscriptionType, castStateFlow) {
        PackageScreenContent(page, isPremium, NavigatorBackAction(callbacks.navigator, 0), callbacks.dispatcher, callbacks.play,
            callbacks.packageSelection, callbacks.onVod, callbacks.onContinueWatching, callbacks.onContentRestriction, userSubscriptionType, castStateFlow)
    }
    Box(Modifier.fillMaxSize().testTag("show_detail_screen")) { RouteBody(body) }
}
