/*
 * Picks the banner drawable for a subscription by matching its package code, and serves as the
 * view model's banner provider function.
 */
package app.subscription.ui

import app.R
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

internal object BannerResMapper : (Subscription?) -> Int {
    /**
     * A null subscription, or any code other than the three listed, falls back to the add-on
     * banner.
     */
    override fun invoke(subscription: Subscription?): Int =
        when (subscription?.packageCode) {
            PackageType.Sport.code -> R.drawable.ic_sport_banner
            PackageType.Ultimate.code -> R.drawable.ic_ultimate_banner
            PackageType.Entertainment.code -> R.drawable.ic_entertainment_banner
            else -> R.drawable.ic_addon_banner
        }
}
