package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * The same gateway answer read as the subscription records the grace-period checks use: how each
 * was paid ("isp" for an operator), the operator's name and when it ends.
 */
@Serializable
data class SubscriptionsResponse(
    val subscriptions: List<SubscriptionRecord?>? = null,
    val packageCode: Int? = null,
) {
    @Serializable
    data class SubscriptionRecord(
        val paymentMethod: String? = null,
        val ispName: String? = null,
        val expiryDate: String? = null,
    )
}
