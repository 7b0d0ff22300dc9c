package app.program

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.FormState
import app.common.SessionState
import app.detail.RouteBody
import app.detail.packageOf
import app.detail.routeCallbacks
import app.navigation2.PackageScreenContent
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavigator

/**
 * The program route: the detail routes' compiled body (PackageScreenContent, route 2) for the
 * programme of the link's channel and window ([ProgramDestination]; a missing time, or one that
 * cannot be read, counts as 0): the programme, its channel and the channel's rail.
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
    navigator: AppNavigator? = null,
) {
    val callbacks = routeCallbacks(navigator, sessionState, packageOf(userSubscriptionTypeFlow))
    val body = remember(callbacks, page, isPremium, castStateFlow) { programRoute(callbacks, page, isPremium, castStateFlow, 2) }
    Box(Modifier.fillMaxSize().testTag("program_detail_screen")) { RouteBody(body) }
}

/** The programme routes' compiled body: [routeKind] 1 for a channel's day, 2 for a linked programme. */
internal fun programRoute(callbacks: app.detail.RouteCallbacks, page: Page, isPremium: Boolean, castStateFlow: StateFlow<*>, routeKind: Int) =
    with(callbacks) {
        PackageScreenContent(packageFlow, page, FormState(navigator), dispatcher, play, packageSelection, onVod, isPremium,
            onContinueWatching, onContentRestriction, castStateFlow, routeKind)
    }
