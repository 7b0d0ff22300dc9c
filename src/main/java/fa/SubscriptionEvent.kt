package fa

import analytics.TrackBuilder
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import subscription.SubscriptionViewModel

/** The active subscription found after a purchase: its package and how it was paid. */
class SubscriptionEvent(
    private val viewModel: SubscriptionViewModel,
    private val subscription: Subscription?,
) : (TrackBuilder) -> Unit {
    override fun invoke(builder: TrackBuilder) {
        builder.eventName = "active_subscription"
        builder.add("package", PackageType.packageName(subscription?.packageCode ?: 0))
        builder.add("payment_method", viewModel.state.value.paymentMethod)
    }
}
