package app.listing

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app.dispatch.TemplateGridContent
import app.feature.container.ContainerPageLoader
import app.feature.container.ContainerViewModel
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A container's view-all list (PageListDestination's route): as the first commit's view-all route,
 * the route's arguments are decoded ("_" back to "/" in the title, the query percent-decoded) and
 * give the list's view model from the DI, which pages the items in. Its first-commit screen
 * (ViewAllScreenContent) is not in the build yet; the list shows its title over the first-commit grid.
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
    Column(Modifier.fillMaxSize().testTag("view_all")) {
        Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
        // The first commit's grid (TemplateGridContent): a tile goes to onAssetClick; near the end the
        // next page loads from the list's offset, as the view model's paging request does.
        val nextPage = {
            if (state.hasMorePage && !state.isLoading) {
                viewModel.viewModelScope.launch(block = ContainerPageLoader(viewModel, state.offset, viewModel.preferences.config().ovpPageSize, null))
            }
        }
        TemplateGridContent(state, { nextPage() }, state.isLoading, packageType, { onAssetClick(it as Asset) })(PaddingValues(), currentComposer, 0)
    }
}
