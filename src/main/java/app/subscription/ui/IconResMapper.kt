/*
 * Picks the badge icon drawable for a subscription by matching its package code, and serves as the
 * view model's icon provider function.
 */
package app.subscription.ui

import app.R
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

internal object IconResMapper : (Subscription?) -> Int {
    /**
     * A null subscription or an unmatched code gets the plain logo, the same icon the view model's
     * initial state uses.
     */
    override fun invoke(subscription: Subscription?): Int =
        when (subscription?.packageCode) {
            PackageType.Sport.code -> R.drawable.ic_badge_sport
            PackageType.Ultimate.code -> R.drawable.ic_badge_ultimate
            PackageType.Entertainment.code -> R.drawable.ic_badge_entertainment
            else -> R.drawable.logo
        }
}
