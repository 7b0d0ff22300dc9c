/*
 * When collected, fetches one item by id from the source's repository and emits that result once.
 */
package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

internal class ContentByIdFlow(
    private val source: ContentSource,
    private val contentId: String,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(source.contentRepository.getContentById(contentId))
    }
}
