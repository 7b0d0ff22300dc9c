package subscription

/**
 * What the plans screen knows of the user's subscription: the store's purchases still to verify
 * ([InitialPurchaseSuccess]), or the active package once the server has answered.
 */
sealed class SubscriptionStatus

data object EntertainmentSubscriptionStatus : SubscriptionStatus()

data object UltimateSubscriptionStatus : SubscriptionStatus()

data object DefaultSubscriptionStatus : SubscriptionStatus()

data object NoSubscriptionStatus : SubscriptionStatus()
