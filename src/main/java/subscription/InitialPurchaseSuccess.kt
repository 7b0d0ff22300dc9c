/*
 * A status carrying the store purchases from a first successful buy.
 */
package subscription

import com.android.billingclient.api.Purchase

data class InitialPurchaseSuccess(val purchase: List<Purchase>) : SubscriptionStatus()
