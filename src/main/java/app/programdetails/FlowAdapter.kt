/*
 * Adapts several sources to one Flow of Any?, with kind deciding how collect treats source: a
 * wrapped flow, a list, a search flow that may stop early, a suspend block, or a relay source. The
 * suppression lets the file use kotlinx.coroutines internals such as SafeCollector and
 * AbortFlowException. Each branch casts source, so its runtime type must match its kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.programdetails

import app.content.flows.MappingCollector
import app.detail.content.MediaStateCollector
import app.relay.RelaySource
import app.search.SearchFlow
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

// Flow whose collection strategy is selected by [kind].
class FlowAdapter(
    val source: Any,
    val kind: Int
) : Flow<Any?> {

    /**
     * A list is replayed by kind 2, and a suspend block is run by kind 4.
     */
    constructor(list: List<*>) : this(list, 2)

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(
        block as Any,
        4
    )

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val s = source as Flow<Any?>
                s.collect(MappingCollector(collector, 10))
            }
            1 -> {
                val s = source as Flow<Any?>
                s.collect(MappingCollector(collector, 11))
            }
            2 -> {
                // Emits the items in list order, nulls included, suspending on each emit.
                val list = source as List<*>
                for (item in list) {
                    collector.emit(item)
                }
            }
            3 -> {
                val nonce = Any()
                val holder = Ref.ObjectRef<Any?>()
                try {
                    (source as SearchFlow).collect(
                        MediaStateCollector(holder, 5, collector, nonce)
                    )
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly.
                    if (e.owner !== nonce) throw e
                }
            }
            4 -> {
                val block = source as suspend (FlowCollector<Any?>) -> Unit
                // The block emits through a SafeCollector bound to the calling coroutine's
                // context. Its intercepted continuation is released even if the block throws.
                val scope = SafeCollector(collector, coroutineContext)
                try {
                    block(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }
            else -> {
                val relaySource = source as RelaySource
                coroutineScope(RelayBlock(relaySource, collector))
            }
        }
    }
}
