package app.listing

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app.dispatch.PackageScreenLambda
import app.dispatch.ReferenceDispatcher
import app.feature.container.ContainerViewModel
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/**
 * A container's view-all list (PageListDestination's route): as the first commit's view-all route,
 * the route's arguments are decoded ("_" back to "/" in the title, the query percent-decoded) and
 * give the list's view model from the DI, which pages the items in. Its first-commit route
 * (ViewAllScreenContent) is not in the build yet; the list shows its title over the first-commit
 * view-all body (PackageScreenLambda's kind 0).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PageListScreen(
    userSubscriptionTypeFlow: Flow<PackageType>,
    page: Page,
    upPress: () -> Unit,
    onAssetClick: (Asset) -> Unit,
    navigateToDetail: (Asset) -> Unit,
) {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val title = arguments?.getString("categoryTitle")?.replace("_", "/") ?: ""
    val query = Uri.decode(arguments?.getString("categoryQuery")) ?: ""
    val viewAllType = Uri.decode(arguments?.getString("viewAllType")) ?: "CATEGORY"
    val template = Uri.decode(arguments?.getString("containerTemplate")) ?: "PORTRAIT"
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: ContainerViewModel = viewModel(
        factory = viewModelFactory { initializer { component.module.containerViewModel(page, title, query, viewAllType, template) } },
    )
    val state by viewModel.uiState.collectAsState()
    val packageType by userSubscriptionTypeFlow.collectAsState(null)
    // The list's state as the first commit's view-all body holds it (a MutableState the view model's
    // flow writes), and its paging request dispatched to the view model (the hub's kind 1).
    val uiState = remember(viewModel) { mutableStateOf<Any?>(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    val dispatcher = remember(viewModel) {
        ReferenceDispatcher(1, viewModel, ContainerViewModel::class.java, "onEvent", "onEvent(Lapp/feature/container/PagingRequestEvent;)V", 0, 1)
    }
    Column(Modifier.fillMaxSize().testTag("view_all")) {
        Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
        // The first commit's view-all body (PackageScreenLambda's kind 0): the loader while loading,
        // the grid (TemplateGridContent); a tile goes to onAssetClick, near the end the next page is
        // asked from the item count through the dispatcher.
        PackageScreenLambda(uiState, dispatcher, upPress, { asset: Any? -> onAssetClick(asset as Asset) }, packageType ?: PackageType.Free, state.isLoading)
            .invoke(currentComposer, 0)
    }
}
