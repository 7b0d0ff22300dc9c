package app.subscription

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide bus of the subscription events; collectors get the events posted after they start. */
class SubscriptionEventBus {
    private val mutableEvents = MutableSharedFlow<SubscriptionEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<SubscriptionEvent> = mutableEvents

    fun post(event: SubscriptionEvent) {
        mutableEvents.tryEmit(event)
    }
}

private val bus = SubscriptionEventBus()

fun eventBus(): SubscriptionEventBus = bus
