/*
 * Logs the two events that mark a server-verified store subscription.
 */
package subscription

import app.di.firebaseTracker

object SuccessTrackingAction : () -> Unit {
    override fun invoke() {
        firebaseTracker().trackEvent("success_evergent_api")
        firebaseTracker().trackEvent("store_subscription_success")
    }
}
