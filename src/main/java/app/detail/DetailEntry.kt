package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.activation.ActivationViewModel
import app.activation.MainEvent
import app.activation.OnConfirmProceedToLoginDialog
import app.activation.UiEvent
import app.di.AppContext
import app.di.EpisodeActions
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.navigation2.PackageScreenContent
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.Media
import app1001.common.domain.model.subscription.PackageType
import event.ProviderSelected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.AppNavigator

/** Hands [media] on to playback the app's way: the activation view model's media selection. */
@Composable
internal fun mediaSelection(): (Media) -> Unit {
    val events = activationEvents()
    return { media -> events(MainEvent.MediaSelected(media)) }
}

/** Hands an event to the activity's activation view model (none outside an activity). */
@Composable
internal fun activationEvents(): (UiEvent) -> Unit {
    val context = LocalContext.current
    val component = (context.applicationContext as AppContext).component
    val owner = context as? ViewModelStoreOwner ?: return {}
    val activation: ActivationViewModel = viewModel(viewModelStoreOwner = owner, factory = component.viewModelFactory)
    return { event -> activation.onEvent(event) }
}

/**
 * The graph's callbacks in the types the detail routes' compiled body (PackageScreenContent) takes:
 * package selection and the recommendations' taps through the graph's navigator (a route opened
 * without one gets a navigator of its own), play and the partner (OSN / TOD) action through the
 * activation view model (its activation dialogs), watch-for-free as the proceed-to-login dialog for
 * the route's asset, a play the user's package can't make as the package selection, and the user's
 * package as state.
 */
internal class RouteCallbacks(
    val navigator: AppNavigator,
    val dispatcher: ViewModelEventDispatcher,
    val play: EpisodeActions,
    val packageSelection: PackageSelection,
    val onVod: MetadataCallback,
    val onContinueWatching: RouteCallback,
    val onContentRestriction: RouteCallback,
    val packageFlow: MutableStateFlow<PackageType>,
)

@Composable
internal fun routeCallbacks(
    navigator: AppNavigator?,
    sessionState: app.common.SessionState,
    userSubscriptionType: PackageType,
): RouteCallbacks {
    val appNavigator = navigator ?: rememberNavController().let { remember(it) { AppNavigator(it) } }
    val play = mediaSelection()
    val activation = activationEvents()
    val packageState = remember { mutableStateOf<PackageType>(PackageType.Free) }
    packageState.value = userSubscriptionType
    val id = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.let { it.getString("assetId") ?: it.getString("channelId") } ?: ""
    val callbacks = remember(appNavigator, sessionState) {
        val packageSelection = PackageSelection(appNavigator, sessionState, packageState, 0)
        RouteCallbacks(
            appNavigator,
            ViewModelEventDispatcher(1, appNavigator, AppNavigator::class.java, "navigateToAsset", "navigateToAsset(Lapp1001/common/domain/model/Asset;)V", 0, 13),
            EpisodeActions { media -> play(media as Media) },
            packageSelection,
            MetadataCallback({ event -> activation(MainEvent.ContentProviderSelected((event as ProviderSelected).metadata)) }, 1),
            RouteCallback({ activation(OnConfirmProceedToLoginDialog(id, true)) }, 10),
            RouteCallback({ packageSelection() }, 10),
            MutableStateFlow(userSubscriptionType),
        )
    }
    callbacks.packageFlow.value = userSubscriptionType
    return callbacks
}

/** [flow]'s latest package (Free until it gives one). */
@Composable
internal fun packageOf(flow: Flow<PackageType>): PackageType {
    val packageType by flow.collectAsState(PackageType.Free)
    return packageType
}

/** Draws a detail route's compiled body for the route's back-stack entry (the owner of its view models). */
@Composable
internal fun RouteBody(body: PackageScreenContent) {
    body.invoke(LocalViewModelStoreOwner.current as NavBackStackEntry, currentComposer, 0)
}
