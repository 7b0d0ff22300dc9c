package search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Runs [query] and keeps its result (or its failure) in the state. */
class SearchLoadAction(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { it.copy(isLoading = true) }
        val result = viewModel.run(query)
        viewModel.stateFlow.update { it.copy(isLoading = false, results = result.getOrNull(), error = result.exceptionOrNull()) }
    }
}
