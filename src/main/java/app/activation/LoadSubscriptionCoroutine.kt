/*
 * Refreshes the active subscription and stores its first entry, or an empty Subscription when
 * there is none. It then recomputes grace-period alerts from the stored value.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun loadSubscriptionCoroutine(viewModel: MainViewModel) {
    val result = viewModel.subscriptionManager.fetchActiveSubscription()
    result.onSuccess { response ->
        val subscription = response.subscriptions.firstOrNull() ?: Subscription()
        viewModel._subscription.update { subscription }
        // Runs in viewModelScope rather than the caller's coroutine, after _subscription already
        // holds the new value it reads.
        viewModel.viewModelScope.launch { computeGracePeriodCoroutine(viewModel) }
    }
}
