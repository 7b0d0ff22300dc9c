package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda(val p1 : ContentSource, val p2 : String, val p3 : Int) : suspend (FlowCollector<Result<Any?>>) -> Unit {

    /**
     * Every call emits exactly one failed Result and then completes.
     */
    override suspend fun invoke(collector : FlowCollector<Result<Any?>>) {
        // The repository request resolves to a failed result
        collector.emit(Result.failure<Any?>(NotImplementedError()))
    }
}
