package app.mycontent

import R3.FavoritesViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.di.AppContext
import app.di.firebaseTracker
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page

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
 * The first-commit My Content composables (dc/ItemSection.kt and its lambdas) are not in the build
 * yet, so the screen shows the page title.
 */
@Composable
internal fun MyContentScreen(page: Page, navigateToDetail: (Asset) -> Unit, navigateUp: () -> Unit, onLoginRequired: () -> Unit) {
    val module = (LocalContext.current.applicationContext as AppContext).component.module
    val viewModel: FavoritesViewModel = viewModel(factory = viewModelFactory { initializer { module.favoritesViewModel(page) } })
    val state by viewModel.uiState().collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.openItem.collect { navigateToDetail(it) }
    }
    // Entering the page is reported once per visit, as the first-commit screen does (FavoritesTrackingLambda).
    DisposableEffect(Unit) {
        firebaseTracker().trackEvent("favorites.enter-page")
        onDispose { }
    }
    LaunchedEffect(state.hasError) {
        if (state.hasError) onLoginRequired()
    }
    BackHandler {
        if (state.isEditing) viewModel.toggleEditing() else navigateUp()
    }
    Box(Modifier.fillMaxSize().testTag("my_content_screen"), contentAlignment = Alignment.Center) {
        Text(state.page.title)
    }
}
