package events

import app.subscription.SubscriptionEvent

/** Takes the manage-subscription screen's events (verify the pending purchase, refresh). */
fun interface SubscriptionEventHandler {
    fun onEvent(event: SubscriptionEvent)
}
