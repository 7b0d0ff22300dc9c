/*
 * Holds the manage-subscription screen's state as an immutable value: the view model starts it
 * from Free package defaults and swaps in changed copies through copy. Fields from isLoading on
 * have defaults, so a constructor call may omit them, and pendingPurchase is derived from
 * unAcknowledgedPurchases rather than stored.
 */
package app.subscription

import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import com.android.billingclient.api.Purchase

/**
 * Equality is structural over every constructor field, so when this sits in a StateFlow an update
 * producing an equal copy emits nothing.
 */
data class ManageSubscriptionViewState(
    val subscription: Subscription?,
    val manageSubscriptionItems: List<Any>,
    val subscriptionPackageCode: Int,
    val hasUnconfirmedSubscription: Boolean,
    val showSubscriptionRestoringDialog: Boolean,
    val unAcknowledgedPurchases: Purchase?,
    val userSubscriptionType: PackageType,
    val gracePeriodStatus: GracePeriodStatus?,
    val isGracePeriodAlertHidden: Boolean,
    val subscriptionExpiredDate: String,
    val ispName: String,
    val iconRes: Int,
    val bannerRes: Int,
    val isLoading: Boolean = false,
    val packageCode: Int = PackageType.Free.code,
    val selectedPkg: List<ManageSubscriptionItem> = emptyList(),
    val loadingDrawable: Int = 0,
    val buttonVisible: Int = 0,
    val adUrl: String? = null,
    val isPurchasing: Boolean = false,
) {
    /** The purchase the store holds unacknowledged, which the screen offers to verify. */
    val pendingPurchase: Purchase? get() = unAcknowledgedPurchases
}
