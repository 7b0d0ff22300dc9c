// Stands in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served).
// There is no Play Store here, so the user owns nothing and no purchase flow completes as paid: a
// query answers [ownedPurchases], which stays empty unless a test puts a store purchase there itself.
package com.android.billingclient.api

import android.content.Context

class BillingClient(@Suppress("UNUSED_PARAMETER") context: Context) {
    var connected = false
        private set

    fun startConnection() {
        connected = true
    }

    /** The purchases the store holds for this user (none, unless a test's own call added one). */
    fun queryPurchases(): List<Purchase> = if (connected) synchronized(ownedPurchases) { ownedPurchases.toList() } else emptyList()

    /** The purchase flow for [productId]: there is no store to pay in, so it ends unpaid (USER_CANCELED). */
    @Suppress("UNUSED_PARAMETER")
    fun launchBillingFlow(productId: String): Int = BillingResponseCode.USER_CANCELED

    fun endConnection() {
        connected = false
    }

    /** The store's answers (BillingClient.BillingResponseCode). */
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    companion object {
        @JvmField
        val ownedPurchases: MutableList<Purchase> = mutableListOf()
    }
}
