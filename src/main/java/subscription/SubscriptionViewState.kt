/*
 * An immutable snapshot of the subscription screen, replaced wholesale through copy on each update
 * of the view model's state flow.
 */
package subscription

import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.subscription.IspSubscriptionState
import com.android.billingclient.api.Purchase

data class SubscriptionViewState(
    val isLoading: Boolean,
    val subscriptionStatus: SubscriptionStatus?,
    val showSubscriptionPaymentStatus: Boolean,
    val isError: Boolean,
    val subscriptionOptions: SubscriptionOptions?,
    val selectedPlan: Option?,
    val tempPurchase: Purchase?,
    val baseImageUrl: String?,
    val ispSubscriptionState: IspSubscriptionState,
    val paymentMethod: String
) {
    companion object {
        /**
         * The starting values are: not loading, no status, plans or purchase, an empty image URL
         * and payment method, and a default ISP state.
         */
        val INITIAL = SubscriptionViewState(
            false,
            null,
            false,
            false,
            null,
            null,
            null,
            "",
            IspSubscriptionState(),
            ""
        )
    }
}
