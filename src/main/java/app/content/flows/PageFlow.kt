package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

/** flow's block: emits the page of [urlPath] from [offset] ([limit] assets), or the failure. */
class PageFlow(
    val repository: PageRepository,
    val urlPath: String,
    val offset: Int,
    val limit: Int,
) : suspend (FlowCollector<Result<PageResult>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<PageResult>>) {
        collector.emit(runCatching { repository.loadPage(urlPath, offset, limit) })
    }
}
