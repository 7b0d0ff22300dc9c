package app.activation

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun loadSubscriptionCoroutine(viewModel: MainViewModel) {
    val result = viewModel.subscriptionRepository.fetchActiveSubscription()
    result.onSuccess { response ->
        val subscription = response.subscriptions.firstOrNull() ?: Subscription()
        viewModel.subscriptionState.update { subscription }
        // Runs after the state update so the grace period reads the new end date.
        viewModel.viewModelScope.launch { computeGracePeriodCoroutine(viewModel) }
    }
}
