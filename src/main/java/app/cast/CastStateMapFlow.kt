package app.cast

import app.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cast link's states as a collector follows them: kind 1, the player's connection state as it is. */
class CastStateMapFlow(private val upstream: Flow<ConnectionState>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(shared.ContentCollector(collector, kind))
    }
}
