package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands [downstream] what its flow operator lets through, by [kind]: 10 and 11 (a
 * detail screen's channel and programme) each value that differs from the one handed on before.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    private var last: Any? = NONE

    override suspend fun emit(value: Any?) {
        when (kind) {
            10, 11 -> if (value != last) {
                last = value
                downstream.emit(value)
            }
            else -> throw IllegalArgumentException("no collector $kind")
        }
    }

    private companion object {
        val NONE = Any()
    }
}
