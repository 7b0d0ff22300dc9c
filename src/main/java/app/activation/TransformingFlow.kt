/*
 * A Flow that wraps an upstream flow and, on each collection, passes its values to the downstream
 * collector through one of two collector wrappers, chosen by mode.
 */
package app.activation

import app.content.flows.CountingCollector
import app.content.flows.MappingCollector
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: Flow<Any?>,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 selects the mapping collector; any other mode, negative ones included, takes the
        // counting branch.
        when (mode) {
            0 -> upstream.collect(MappingCollector(collector, 1))
            else -> {
                // Fresh state for every collection
                val state = z_2()
                upstream.collect(CountingCollector(state, collector, 13))
            }
        }
    }
}
