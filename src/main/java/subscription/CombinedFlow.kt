package subscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The billing events as the plans view model takes them: store purchases are kept as the pending
 * purchase and each is verified with the server; any other status is shown as it is.
 */
@Suppress("FunctionName")
fun CombinedFlow(events: Flow<SubscriptionStatus>, viewModel: SubscriptionViewModel): Flow<SubscriptionStatus> =
    events.onEach { status ->
        if (status is InitialPurchaseSuccess) {
            viewModel.stateFlow.update { it.copy(isLoading = true, tempPurchase = status.purchase.firstOrNull()) }
            status.purchase.forEach { purchase -> viewModel.viewModelScope.launch { viewModel.SubscriptionServerCall(purchase) } }
        } else {
            viewModel.stateFlow.update { it.copy(subscriptionStatus = status) }
        }
    }
