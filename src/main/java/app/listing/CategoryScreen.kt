package app.listing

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
import app.feature.container.CategoryViewModel
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Page

/**
 * The category grid (CategoryDestination): the route's category id, type (SHOW, else MOVIE) and
 * title give its view model from the DI, which loads the category's items. The grid's first-commit
 * composables (app.ui.assetgrid) are not in the build yet, so the screen shows the title meanwhile.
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
    Box(Modifier.fillMaxSize().testTag("category_$categoryId"), contentAlignment = Alignment.Center) {
        Text(state.title, style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
    }
}
