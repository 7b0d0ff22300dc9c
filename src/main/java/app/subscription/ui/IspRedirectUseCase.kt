package app.subscription.ui

import app.subscription.SubscriptionManager

/** Where the user renews a plan paid through an ISP: the URL the gateway gives for that ISP. */
class IspRedirectUseCase(private val subscriptions: SubscriptionManager) {
    suspend fun execute(ispName: String): Result<String> = subscriptions.ispRedirectUrl(ispName)
}
