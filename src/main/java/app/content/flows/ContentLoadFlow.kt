package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * Errors are delivered as a Result value rather than thrown, so collectors must check isFailure.
 */
internal class ContentLoadFlow(
    private val source: ContentSource,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Loading is not implemented, so this always emits a failure.
        collector.emit(Result.failure<Nothing>(NotImplementedError()))
    }
}
