package app.subscription

/** Effect sent once a refresh finds an active subscription (after a verified purchase or a restore). */
data object SubscriptionActivated
