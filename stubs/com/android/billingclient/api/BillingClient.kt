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

    fun endConnection() {
        connected = false
    }

    companion object {
        @JvmField
        val ownedPurchases: MutableList<Purchase> = mutableListOf()
    }
}
