package app.relay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A source whose values are relayed to a collector from coroutines it starts in [scope]. */
fun interface RelaySource {
    suspend fun relay(scope: CoroutineScope, collector: FlowCollector<Any?>)
}
