package app.activation

/**
 * Emitted with isVoucherFlow false by the subscription access check.
 */
data class SubscriptionFlow(
    val isVoucherFlow: Boolean,
    val assetId: String
) : PlayerEvent
