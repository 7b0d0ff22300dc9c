package components

import app.subscription.SubscriptionManager
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/** The user's package type for the page's containers view model, from the subscription manager. */
class AppComponents(private val subscriptions: SubscriptionManager) {
    /** The package type, again on every change of the subscription. */
    val packageTypes: Flow<PackageType> get() = subscriptions.packageTypeFlow

    /** The package type now. */
    fun currentPackageType(): PackageType = subscriptions.currentPackageType()
}
