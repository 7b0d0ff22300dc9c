package app.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import app.dispatch.ArgsForwardingComposable
import app.feature.container.CategoryViewModel
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Page

/**
 * The category grid (CategoryDestination): the route's category id, type (SHOW, else MOVIE) and
 * title give its view model from the DI, which loads the category's items, shown under the title in
 * the first commit's category screen (ArgsForwardingComposable's case 0).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CategoryScreen(page: Page, upPress: () -> Unit, navigateToDetail: (Asset) -> Unit) {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val categoryId = arguments?.getString("categoryId").orEmpty()
    val type = if (arguments?.getString("categoryType") == "SHOW") Category.Type.SHOW else Category.Type.MOVIE
    val title = arguments?.getString("categoryTitle").orEmpty()
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: CategoryViewModel = viewModel(
        factory = viewModelFactory { initializer { component.module.categoryViewModel(page, title, categoryId, type) } },
    )
    val state by viewModel.mutableState.collectAsState()
    val packageType by viewModel.uiState.collectAsState()
    // The title over the grid, as the top bar of the first commit's category screen (the hub's case 0).
    val topBar: Function2<Composer?, Int, Unit> = { composer, _ ->
        W.callComposable(composer!!) {
            Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
        }
    }
    Box(Modifier.fillMaxSize().testTag("category_$categoryId")) {
        // The grid of the first commit (TemplateGridContent): the empty message once loaded with no
        // items, else the category's cards; a tile opens its details. Further pages are asked
        // through the hub's PageLoadedEvent, which is not in the build.
        ArgsForwardingComposable(title, topBar, state, state.isLoading, {}, upPress, { navigateToDetail(it as Asset) }, packageType, 0, 0)(currentComposer, 0)
    }
}
