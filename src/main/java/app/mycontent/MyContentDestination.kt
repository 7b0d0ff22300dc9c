package app.mycontent

import R3.FavoritesViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.di.AppContext
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import dc.ScreenContent

/**
 * Registers My Content ("my-content") for [page]: the favourites view model from the app's
 * component; an opened item goes to its details, back goes up, and a favourites list that cannot
 * be read (no signed-in user) calls [onLoginRequired].
 */
fun NavGraphBuilder.myContentDestination(
    page: Page,
    navigateToDetail: (Asset) -> Unit,
    navigateUp: () -> Unit,
    onLoginRequired: () -> Unit,
) {
    composable("my-content") {
        MyContentScreen(page, navigateToDetail, navigateUp, onLoginRequired)
    }
}

/**
 * My Content: the first-commit screen (dc.ScreenContent: the themed scaffold, its top bar, the grid or
 * empty state, the screen and enter-page tracking) over the favourites view model; a tap goes to the
 * view model (removed in edit mode, else opened), back and "browse titles" go up.
 */
@Composable
internal fun MyContentScreen(page: Page, navigateToDetail: (Asset) -> Unit, navigateUp: () -> Unit, onLoginRequired: () -> Unit) {
    val module = (LocalContext.current.applicationContext as AppContext).component.module
    val viewModel: FavoritesViewModel = viewModel(factory = viewModelFactory { initializer { module.favoritesViewModel(page) } })
    val state by viewModel.uiState().collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.openItem.collect { navigateToDetail(it) }
    }
    LaunchedEffect(state.hasError) {
        if (state.hasError) onLoginRequired()
    }
    BackHandler {
        if (state.isEditing) viewModel.toggleEditing() else navigateUp()
    }
    Box(Modifier.fillMaxSize().testTag("my_content_screen")) {
        ScreenContent(viewModel, { item -> viewModel.onItemClick(item as Asset) }, navigateUp, navigateUp, currentComposer, 0)
    }
}
