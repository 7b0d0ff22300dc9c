package app.subscription

import app1001.common.domain.model.subscription.Subscription

/** The package's icon for the manage page (PackageIconMapper; none or unknown: the active icon). */
internal fun ManageSubscriptionViewModel.itemLoadingDrawable(subscription: Subscription?): Int =
    PackageIconMapper(subscription)

/** The selected package's icon (SelectedPackageIconMapper; none or unknown: the free icon). */
internal fun ManageSubscriptionViewModel.buttonVisible(subscription: Subscription?): Int =
    SelectedPackageIconMapper(subscription)
