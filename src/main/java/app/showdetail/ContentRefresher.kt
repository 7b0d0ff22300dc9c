/*
 * Clears the refresh-required flag both in the session manager and in the view model's UI state
 * together.
 */
package app.showdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ContentRefresher(
    val viewModel: ShowDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.setRefreshRequired(false)
        viewModel._uiState.update { it.copy(isRefreshRequired = false) }
    }
}
