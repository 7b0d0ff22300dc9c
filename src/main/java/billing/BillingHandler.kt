package billing

import qc.BillingManager
import subscription.PurchaseOrigin

/** The app's store billing as the plans page purchases through it: qc.BillingManager. */
typealias BillingHandler = BillingManager

/** Runs the purchase flow for [productId], started from [origin]; true when the user paid. */
fun BillingManager.purchase(productId: String, origin: PurchaseOrigin): Boolean = purchase(productId)
