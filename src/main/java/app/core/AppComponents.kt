package app.core

import app.subscription.SubscriptionManager
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/** The user's package type for the category and container view models, from the subscription manager. */
class AppComponents(private val subscriptions: SubscriptionManager) {
    /** The package type, again on every change of the subscription. */
    val configFetcher: Flow<PackageType> get() = subscriptions.packageTypeFlow

    /** The package type now. */
    fun packageType(): PackageType = subscriptions.currentPackageType()
}
