package subscription

import w6.Analytics
import z9.ActionCallback

object SuccessTrackingAction : ActionCallback {
    /**
     * Passed only after server verification succeeds; sends two events in fixed order.
     */
    override fun invoke() {
        Analytics.tracker().sendEvent("success_evergent_api")
        Analytics.tracker().sendEvent("store_subscription_success")
    }
}
