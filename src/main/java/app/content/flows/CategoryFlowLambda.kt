package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * flow's block: emits the first [limit] assets of category [categoryId] (its playlist in the
 * catalog) as a page, or the failure.
 */
class CategoryFlowLambda(val p1: ContentSource, val p2: String, val p3: Int) : suspend (FlowCollector<Result<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any?>>) {
        collector.emit(p1.contentRepository.getPlaylistAssets(p2, p3).map { PageResult(it, it.size, false) })
    }
}
