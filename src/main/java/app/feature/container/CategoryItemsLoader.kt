/*
 * Loads one batch of category items. It marks the view model's state as loading and builds a cold
 * flow from the repository that fits the category type: showRepository for Category.Type.SHOW,
 * categoryRepository for any other type. Every emission goes to a CategoryItemsCollector bound to
 * the same view model.
 */
package app.feature.container

import app.content.flows.CategoryFlowLambda
import app.content.flows.FlowEmitLambda
import kotlinx.coroutines.flow.flow as FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app1001.common.domain.model.Category
import kotlinx.coroutines.flow.update

class CategoryItemsLoader(
    private val viewModel: CategoryViewModel,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    /** As the view model's event handler launches it (PageLoadedEvent). */
    constructor(viewModel: CategoryViewModel, limit: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel, limit)

    /**
     * Lets the loader serve directly as a coroutine body; the scope is ignored and the work runs
     * in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(isLoading = true)
        }

        val flow = if (viewModel.categoryType == Category.Type.SHOW) {
            FlowAdapter(with(viewModel) { FlowEmitLambda(showRepository, categoryId, limit) })
        } else {
            FlowAdapter(with(viewModel) { CategoryFlowLambda(categoryRepository, categoryId, limit) })
        }
        flow.collect(CategoryItemsCollector(viewModel))
    }

}
