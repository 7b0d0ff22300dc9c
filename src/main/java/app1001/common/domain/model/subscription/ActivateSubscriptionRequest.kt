package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * A store purchase sent to the gateway for verification (POST svod/subscription): the product, when
 * and with which token it was bought, the store's order id as [sourceId], its signature and the
 * store it came from.
 */
@Serializable
data class ActivateSubscriptionRequest(
    val productId: String,
    val purchaseTime: String,
    val purchaseToken: String,
    val sourceId: String,
    val signature: String,
    val source: String,
)
