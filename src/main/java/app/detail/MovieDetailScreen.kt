package app.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.FormState
import app.common.SessionState
import app.navigation2.PackageScreenContent
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavigator

/**
 * The movie route: the detail routes' compiled body (PackageScreenContent, route 0) for the movie
 * of the link ([MovieDestination]): its view model from the activity's factory, the first commit's
 * movie screen (backdrop, title, facts, actions, recommendations), which stops the movie when left,
 * loads it again when the package changes and plays it at once when the link asks for auto-play.
 * [navigator] is the graph's (back, package selection, recommendations).
 */
@Composable
fun MovieDetailScreen(
    userSubscriptionTypeFlow: Flow<PackageType>,
    page: Page,
    upPress: () -> Unit,
    navigateToDetail: (Asset) -> Unit,
    sessionState: SessionState,
    openSubscription: () -> Unit,
    isPremium: Boolean,
    onEvent: (String) -> Unit,
    onContinueWatching: (String) -> Unit,
    onContentRestriction: (String) -> Unit,
    castStateFlow: StateFlow<*>,
    navigator: AppNavigator? = null,
) {
    val callbacks = routeCallbacks(navigator, sessionState, packageOf(userSubscriptionTypeFlow))
    val body = remember(callbacks, page, isPremium, castStateFlow) {
        PackageScreenContent(callbacks.packageFlow, page, FormState(callbacks.navigator), callbacks.dispatcher, callbacks.play,
            callbacks.packageSelection, isPremium, callbacks.onVod, callbacks.onContinueWatching, callbacks.onContentRestriction, castStateFlow)
    }
    Box(Modifier.fillMaxSize().testTag("movie_detail_screen")) { RouteBody(body) }
}
