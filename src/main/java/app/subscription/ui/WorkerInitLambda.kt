/*
 * Function object used as a hook. NO_OP and INIT are shared instances, and invoking INIT tracks
 * SubscriptionAnalyticsEvent.Empty on the global analytics tracker.
 */
package app.subscription.ui

import analytics.Analytics
import tracking.EventTrackerImpl

class WorkerInitLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 does nothing; any other kind reports the subscription event.
        when (this.kind) {
            0 -> {}
            else -> (Analytics.tracker() as EventTrackerImpl).track(SubscriptionAnalyticsEvent.Empty)
        }
    }

    companion object {
        @JvmField
        val NO_OP = WorkerInitLambda(0)

        @JvmField
        val INIT = WorkerInitLambda(1)
    }
}
