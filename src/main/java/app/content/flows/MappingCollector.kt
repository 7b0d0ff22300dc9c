package app.content.flows

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream] as the flow's call site maps it ([kind]): 10 the programme
 * screen's channel, 11 its programme (as the programme's actions are built from them).
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> downstream.emit(value as Channel)
            11 -> downstream.emit(value as Program)
            else -> throw IllegalArgumentException("no mapping $kind")
        }
    }
}
