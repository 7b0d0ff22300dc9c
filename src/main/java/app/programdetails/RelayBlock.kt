package app.programdetails

import app.relay.RelaySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Collects [source] in the scope: a channel-backed flow's producer starts there and what it sends goes to [collector]. */
@OptIn(InternalCoroutinesApi::class)
class RelayBlock(
    private val source: RelaySource,
    private val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (source is ChannelFlow<*>) collector.emitAll((source as ChannelFlow<Any?>).produceImpl(scope))
        else source.collect(collector)
    }
}
