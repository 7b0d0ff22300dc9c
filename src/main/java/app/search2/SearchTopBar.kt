package app.search2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.consent.ui.SearchTextField
import app.search.SearchUiEvent
import app.search.SearchUiState
import mobile.app.R

/**
 * The search screen's top bar: the search field with the query as typed; a change of its value goes
 * to the view model as a query change. The field hides the keyboard itself on the IME's search action.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchTopBar(
    uiState: SearchUiState,
    onEvent: (SearchUiEvent) -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController,
) {
    SearchTextField(
        value = uiState.query,
        onValueChange = { onEvent(SearchUiEvent.QueryChanged(it)) },
        focusRequester = focusRequester,
        hint = stringResource(R.string.search_hint),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
