package app.activation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view model's state mapped to the part a collector follows: kinds 4 and 5 give the player
 * screen state's media asset (for the ad tag, and for the title).
 */
class StateMapFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(shared.ContentCollector(collector, kind))
    }
}
