/*
 * Maps a subscription's package code to the icon for the active package. A null subscription or
 * any code other than Sport, Ultimate or Entertainment falls back to the generic
 * active-subscription icon.
 */
package app.subscription

import app.R
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

internal val PackageIconMapper: (Subscription?) -> Int = { pkg ->
    when (pkg?.packageCode) {
        PackageType.Sport.code -> R.drawable.ic_sport_subscription
        PackageType.Ultimate.code -> R.drawable.ic_premium
        PackageType.Entertainment.code -> R.drawable.ic_premier_subscription
        else -> R.drawable.ic_active_subscription
    }
}
