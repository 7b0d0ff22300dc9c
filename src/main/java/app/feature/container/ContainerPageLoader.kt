/*
 * Loads one page of a container's items from pageRepository at the given offset and limit. It
 * first sets the loading flag, then appends every result through ContainerItemsCollector.
 */
package app.feature.container

import app.content.flows.PageFlow
import kotlinx.coroutines.flow.flow as FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class ContainerPageLoader(
    private val viewModel: ContainerViewModel,
    private val offset: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    /** As the view model's event handler launches it (PagingRequestEvent). */
    constructor(viewModel: ContainerViewModel, offset: Int, limit: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(viewModel, offset, limit)

    /**
     * Lets the loader be used as a launch body; the scope is unused and the work runs in the
     * calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }

        FlowAdapter(with(viewModel) { PageFlow(pageRepository, urlPath, offset, limit) })
            .collect(ContainerItemsCollector(viewModel))
    }

}
