/*
 * Removes the assets of each successful page result from the shown items and takes that result's
 * offset and paging flag. A failure only clears loading and sets the error flag.
 */
package app.feature.container

import app.content.flows.PageResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ItemsRemovalCollector(private val viewModel: ContainerViewModel) : FlowCollector<Result<PageResult>> {

    override suspend fun emit(value: Result<PageResult>) {
        viewModel.uiState.update {
            if (value.isSuccess) {
                val result = value.getOrThrow()
                // Going through a set also merges duplicates: [a, b, a, c] minus [b] leaves [a,
                // c], in first-seen order.
                val items = it.items.toMutableSet().also {
                    it.removeAll(result.assets)
                }
                it.copy(
                    items = items.toList(),
                    isLoading = false,
                    isError = false,
                    offset = result.offset,
                    hasMorePage = result.hasMore,
                )
            } else {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

}
