package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playback.ViewModelEventDispatcher
import app.di.AppContext
import app1001.common.domain.model.Asset

/**
 * The search screen of the app's graph: its view model from the app's component, the
 * first-commit search screen (app/search2: the search field sending the query, the results' tabs and
 * grid) with the hub dispatcher (id 8) as its event handler; an opened result goes to its details,
 * back closes search and goes up.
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
    val eventHandler = remember(viewModel) {
        ViewModelEventDispatcher(
            1, viewModel, SearchViewModel::class.java, "processEvent",
            "processEvent(Lapp/search/SearchUiEvent;)V", 0, 8,
        )
    }
    val keyboardController = LocalSoftwareKeyboardController.current ?: NoKeyboard
    Box(Modifier.fillMaxSize().testTag("search_screen")) {
        app.search2.SearchScreen(viewModel, eventHandler, keyboardController)
    }
}

/** A keyboard controller where the host has none. */
private object NoKeyboard : SoftwareKeyboardController {
    override fun show() = Unit

    override fun hide() = Unit
}
