package app.subscription

/**
 * The manage-subscription screen's events: the screen asks to verify the pending store purchase
 * or to refresh; the verification's outcome is posted on [eventBus].
 */
sealed class SubscriptionEvent {
    data object VerifyPurchase : SubscriptionEvent()
    data object Refresh : SubscriptionEvent()
    data object ServiceBillingSuccess : SubscriptionEvent()
    data object ServiceBillingFail : SubscriptionEvent()
}
