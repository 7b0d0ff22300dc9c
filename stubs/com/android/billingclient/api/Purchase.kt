// Stands in for Google Play Billing's Purchase (com.android.billingclient:billing, not served): one
// store purchase as the Play Store reports it.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val orderId: String?,
    val signature: String,
    val isAcknowledged: Boolean = false,
)
