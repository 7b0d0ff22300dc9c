/*
 * An immutable snapshot of the plan screen that the view model replaces through copy. iconRes and
 * bannerRes hold drawable resource ids.
 */
package app.subscription.ui

import androidx.annotation.DrawableRes
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription

data class SubscriptionPlanViewState(

    val subscription: Subscription?,
    val baseImageUrl: String,
    val gracePeriodStatus: GracePeriodStatus?,
    val isGracePeriodAlertHidden: Boolean,
    @DrawableRes val iconRes: Int,
    @DrawableRes val bannerRes: Int
)
