package app.content.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream]'s values for the call site [kind] picks: 2, the view-all list's, each change once (no repeats in a row). */
class CaptureKind(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 2) { "no capture $kind" }
        var last: Any? = Unset
        upstream.collect { if (it != last) { last = it; collector.emit(it) } }
    }

    private object Unset
}
