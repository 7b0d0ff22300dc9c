/*
 * Immutable settings screen snapshot; the contact and plan defaults equal the values loadAccount
 * writes for a signed-out user, and the view model only ever copies it.
 */
package app.settings

import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

data class SettingsViewState(
    val subscriptionEnDate: String = "",
    val userSubscriptionType: PackageType = PackageType.Free,
    val userPhoneNumber: String = "",
    val userEmail: String = "",
    val baseImageUrl: String = "",
    val appVersion: String = "",
    val subscription: Subscription? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
