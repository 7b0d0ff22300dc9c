/*
 * Maps a subscription's package code to the icon for the selected package. Sport, a null
 * subscription and any unlisted code all resolve to the free-subscription icon.
 */
package app.subscription

import app.R
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

internal val SelectedPackageIconMapper: (Subscription?) -> Int = { pkg ->
    when (pkg?.packageCode) {
        PackageType.Sport.code -> R.drawable.ic_free_subscription
        PackageType.Ultimate.code -> R.drawable.ic_ultimate
        PackageType.Entertainment.code -> R.drawable.ic_massnight_subscription
        else -> R.drawable.ic_free_subscription
    }
}
