/*
 * Re-fetches the active subscription and clears the loading flag whether the call succeeds or
 * fails.
 */
package app.subscription

import kotlinx.coroutines.flow.update

internal suspend fun refreshSubscription(viewModel: ManageSubscriptionViewModel) {
    viewModel.subscriptionRepository.getActiveSubscription().onSuccess { response ->
        val result = response.subscriptions.isEmpty()

        viewModel.viewState.update {
            it.copy(
                isLoading = false
            )
        }
        // The refresh action runs only when at least one subscription came back, and only after
        // loading is cleared.
        if (!result) viewModel.onRefreshAction(SubscriptionActivated)
    }.onFailure {
        viewModel.viewState.update {
            it.copy(
                isLoading = false
            )
        }
    }
}
