package app.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.di.EpisodeActions
import app.navigation.AssetSelectionLambda
import app.navigation.PackageSelection
import app.navigation.SearchNavigation
import app.navigation.SignInNavigation
import app.page.ui.PageScreenContent
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.Asset
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import dispatch.EventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation.AppNavigator

/**
 * A CMS page ("page/{pageId}", Home first): the first-commit PageScreenContent with the graph's
 * callbacks in the types it takes (a tile and a see-all through the graph's navigator, a route
 * opened without one gets a navigator of its own): it keeps the page in a state seeded once with
 * [page], swaps in the entitled page once the user is logged in and draws the page's containers.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PageScreen(
    authStateFlow: Flow<Boolean>,
    navigateToDetail: (Asset) -> Unit,
    playAsset: (Asset) -> Unit,
    onUpPress: () -> Unit,
    navigateToSeeAll: (Container) -> Unit,
    isLoggedIn: Boolean,
    onPageEvent: (Any) -> Unit,
    openRoute: (String) -> Unit,
    openSubscription: () -> Unit,
    page: Page,
    navigator: AppNavigator? = null,
) {
    val appNavigator = navigator ?: rememberNavController().let { remember(it) { AppNavigator(it) } }
    val scope = rememberCoroutineScope()
    val authStates = remember(authStateFlow) {
        authStateFlow.map { loggedIn -> if (loggedIn) AuthState.LoggedIn(User()) else AuthState.Anonymous }
            .stateIn(scope, SharingStarted.Eagerly, AuthState.Anonymous)
    }
    val packageState = remember { mutableStateOf<Any?>(PackageType.Free) }
    val loginState = remember { mutableStateOf<Any?>(AuthState.Anonymous) }
    val content = remember(appNavigator, page, isLoggedIn) {
        PageScreenContent(
            authStates,
            ViewModelEventDispatcher(1, appNavigator, AppNavigator::class.java, "navigateToAsset", "navigateToAsset(Lapp1001/common/domain/model/Asset;)V", 0, 13),
            AssetSelectionLambda(appNavigator, EpisodeActions { asset -> playAsset(asset as Asset) }, 0),
            onUpPress,
            ViewModelEventDispatcher(1, appNavigator, AppNavigator::class.java, "navigateToSeeAll", "navigateToSeeAll(Lapp1001/common/domain/model/cms/Container;)V", 0, 14),
            isLoggedIn,
            SearchNavigation(appNavigator, EventHandler { event -> onPageEvent(event) }),
            SignInNavigation(appNavigator, 1),
            PackageSelection(appNavigator, packageState, loginState),
            page,
        )
    }
    content(PaddingValues(), currentComposer, 0)
}
