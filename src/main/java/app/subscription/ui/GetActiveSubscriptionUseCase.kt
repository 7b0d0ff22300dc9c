package app.subscription.ui

import app.subscription.SubscriptionManager
import app1001.common.domain.model.subscription.ActiveSubscriptionsResponse

/** The user's active subscription, read from the gateway. */
class GetActiveSubscriptionUseCase(private val subscriptions: SubscriptionManager) {
    suspend fun execute(): Result<ActiveSubscriptionsResponse> = subscriptions.fetchActiveSubscription()
}
