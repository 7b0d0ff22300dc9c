package app.subscription.ui

import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import app1001.common.domain.model.subscription.SubscriptionStatus
import app1001.common.domain.model.subscription.SubscriptionsResponse

/** A payment record as the subscription the banner shows: its end, how it was paid, [packageCode]. */
fun SubscriptionsResponse.SubscriptionRecord.toSubscription(packageCode: Int): Subscription = Subscription(
    endDate = expiryDate,
    status = SubscriptionStatus.Expired,
    paymentMethod = SubscriptionPaymentMethod.entries.firstOrNull { it.value == paymentMethod },
    packageCode = packageCode,
)
