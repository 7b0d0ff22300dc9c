package app.programdetails

import app.relay.RelaySource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The block a collection runs in its own scope: [source] relays its values to [collector]. */
class RelayBlock(
    private val source: RelaySource,
    private val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.relay(scope, collector)
}
