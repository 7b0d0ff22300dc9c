package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.SessionState
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import player.PlayerViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.compose.rememberNavController
import app.di.EpisodeActions
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.Media
import event.ProviderSelected
import movie.detail.movieDetailScreen
import navigation.AppNavigator

/**
 * The movie route: the movie of the link ([MovieDestination]) from the movie view model of the
 * app's module; it loads again when the user's package changes, plays at once when the link asks
 * for auto-play (handed on to the activation view model), and stops when left. It draws the
 * first commit's movie screen (movie.detail.movieDetailScreen): backdrop, title, facts, actions and
 * recommendations. [navigator] is the graph's (package selection, recommendations).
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
    val arguments = routeArguments()
    // Without arguments the id falls back to "" and autoPlay to false.
    val assetId = arguments?.getString("assetId") ?: ""
    val autoPlay = arguments?.getBoolean("autoPlay") ?: false
    val viewModel: PlayerViewModel = detailViewModel(page.id) { movieViewModel(page, assetId, autoPlay) }
    val play = mediaSelection()
    val userSubscriptionType by userSubscriptionTypeFlow.collectAsState(PackageType.Free)

    // movieDetailScreen stops the movie when left, loads it again when the package changes and
    // plays it at once when the link asks for auto-play.
    // The first commit's movie screen, with the route's callbacks in the types it takes: package
    // selection and the recommendations' taps go through the graph's navigator (a route opened
    // without one gets a navigator of its own), play through the activation view model, the
    // partner, free-watch and restricted actions to the route's callbacks with the movie's id.
    val appNavigator = navigator ?: rememberNavController().let { remember(it) { AppNavigator(it) } }
    val packageState = remember { mutableStateOf<PackageType>(PackageType.Free) }
    packageState.value = userSubscriptionType
    val dispatcher = remember(appNavigator) {
        ViewModelEventDispatcher(1, appNavigator, AppNavigator::class.java, "navigateToAsset", "navigateToAsset(Lapp1001/common/domain/model/Asset;)V", 0, 13)
    }
    Box(Modifier.fillMaxSize().testTag("movie_detail_screen")) {
        movieDetailScreen(
            viewModel,
            upPress,
            dispatcher,
            EpisodeActions { media -> play(media as Media) },
            remember(appNavigator, sessionState) { PackageSelection(appNavigator, sessionState, packageState, 0) },
            autoPlay,
            MetadataCallback({ event -> onEvent((event as ProviderSelected).metadata.externalUrl ?: assetId) }, 1),
            RouteCallback({ onContinueWatching(assetId) }, 10),
            RouteCallback({ onContentRestriction(assetId) }, 10),
            userSubscriptionType,
            castStateFlow,
        )
    }
}
