/*
 * Keeps the checked text's state in one flow seeded with the rules, and launches work such as
 * SearchLoadAction in the view model's scope.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.login.PasswordRegexRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The view model of a text checked against rules, and run by [run] ([SearchLoadAction]). */
class SearchViewModel(
    requirements: List<PasswordRegexRule>,
    val run: suspend (String) -> Result<Any?>,
) : ViewModel() {
    /**
     * Only requirements are set at the start; isLoading, results and error are written later.
     */
    val stateFlow = MutableStateFlow(SearchState(requirements = requirements))

    fun uiState(): StateFlow<SearchState> = stateFlow

    /**
     * Jobs are cancelled when the view model is cleared, because viewModelScope ends then.
     */
    fun execute(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
