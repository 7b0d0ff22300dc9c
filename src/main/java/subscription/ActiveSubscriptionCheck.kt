/*
 * Fetches the active subscription and folds the result into the view model's state flow, with
 * every branch clearing loading and showing payment status. A paid package picks a status by
 * package kind, records payment methods, and fires the optional action plus an analytics event. A
 * free package or a failed fetch both yield the no-subscription status.
 */
package subscription

import app1001.common.domain.model.subscription.PackageType
import fa.SubscriptionEvent
import kotlinx.coroutines.flow.update
import app.di.firebaseTracker

suspend fun SubscriptionViewModel.ActiveSubscriptionCheck(successTrackingAction: (() -> Unit)? = null) {
    val response = activeSubscriptionFetcher.fetchActiveSubscription()
    response.onSuccess {
        val activeSubscription = it.subscriptions.firstOrNull()
        // With no subscription, code 0 is looked up, so the branch taken depends on how
        // PackageType classifies 0.
        val packageType = PackageType.valueFor(activeSubscription?.packageCode ?: 0)
        if (!packageType.isFree()) {
            successTrackingAction?.invoke()
            // Only the first subscription sets the status. paymentMethod is the list text of every
            // subscription's method name, such as "[X, null]".
            stateFlow.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    subscriptionStatus = when {
                        packageType.isEntertainment() -> EntertainmentSubscriptionStatus
                        packageType.isUltimate() -> UltimateSubscriptionStatus
                        else -> DefaultSubscriptionStatus
                    },
                    showSubscriptionPaymentStatus = true,
                    paymentMethod = it.subscriptions.map { sub ->
                        sub.paymentMethod?.name
                    }.toString()
                )
            }
            firebaseTracker().trackEvent(SubscriptionEvent(this, activeSubscription))
        } else {
            stateFlow.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    subscriptionStatus = NoSubscriptionStatus,
                    showSubscriptionPaymentStatus = true
                )
            }
        }
    }
    response.onFailure {
        stateFlow.update { viewState ->
            viewState.copy(
                isLoading = false,
                subscriptionStatus = NoSubscriptionStatus,
                showSubscriptionPaymentStatus = true
            )
        }
    }
}
