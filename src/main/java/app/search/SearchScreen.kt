package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.consent.ui.SearchTextField
import app.di.AppContext
import app1001.common.domain.model.Asset
import mobile.app.R

/**
 * The search screen of the app's graph: its view model from the app's component, the first-commit
 * search field sending the query; an opened result goes to its details, back closes search and goes
 * up. The first-commit results (app/search2) are not in the build yet.
 */
@Composable
fun SearchScreen(navigateToDetail: (Asset) -> Unit, upPress: () -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: SearchViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.uiState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(viewModel) {
        viewModel.openItem.collect { navigateToDetail(it) }
    }
    BackHandler {
        viewModel.processEvent(SearchUiEvent.Close)
        upPress()
    }
    Column(Modifier.fillMaxSize().testTag("search_screen")) {
        SearchTextField(
            value = state.query,
            onValueChange = { viewModel.processEvent(SearchUiEvent.QueryChanged(it)) },
            focusRequester = focusRequester,
            hint = stringResource(R.string.search_hint),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
