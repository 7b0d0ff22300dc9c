package billing

import qc.BillingManager
import subscription.PurchaseOrigin

/** Starts a store purchase for the plans page through the app's [BillingManager]. */
class BillingHandler(private val manager: BillingManager) {
    /** Runs the purchase flow for [productId]; true when the user paid. */
    fun purchase(productId: String, origin: PurchaseOrigin): Boolean = manager.purchase(productId)
}
