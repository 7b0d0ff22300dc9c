package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppContext
import app1001.common.domain.model.Asset

/**
 * The search screen of the app's graph: its view model from the app's component; an opened result
 * goes to its details, back closes search and goes up. The first-commit search composables
 * (app/search2, the search field) are not in the build yet, so the screen shows its name.
 */
@Composable
fun SearchScreen(navigateToDetail: (Asset) -> Unit, upPress: () -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: SearchViewModel = viewModel(factory = component.viewModelFactory)
    LaunchedEffect(viewModel) {
        viewModel.openItem.collect { navigateToDetail(it) }
    }
    BackHandler {
        viewModel.processEvent(SearchUiEvent.Close)
        upPress()
    }
    Box(Modifier.fillMaxSize().testTag("search_screen"), contentAlignment = Alignment.Center) {
        Text("Search")
    }
}
