package app.listing

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app.feature.container.ContainerViewModel
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/**
 * A container's view-all list (PageListDestination's route): as the first commit's view-all route,
 * the route's arguments are decoded ("_" back to "/" in the title, the query percent-decoded) and
 * give the list's view model from the DI, which pages the items in. Its first-commit screen
 * (ViewAllScreenContent) is not in the build yet, so the list shows its title meanwhile.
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
    Box(Modifier.fillMaxSize().testTag("view_all"), contentAlignment = Alignment.Center) {
        Text(state.title, style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
    }
}
