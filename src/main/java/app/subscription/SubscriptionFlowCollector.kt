/*
 * Two flow collectors fold upstream values into the view model's shared view state and then emit
 * Unit downstream. The downstream collector therefore only learns that the state changed. The
 * purchase collector also records unacknowledged purchases and, on an empty list, starts a
 * grace-period check.
 */
package app.subscription

import app1001.common.domain.model.subscription.PackageType

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SubscriptionFlowCollector(
    private val viewModel: ManageSubscriptionViewModel,
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<List<Purchase>> {
    override suspend fun emit(value: List<Purchase>) {
        val state = viewModel.viewState.value
        viewModel.viewState.value = state.copy(
            unAcknowledgedPurchases = value.firstOrNull { !it.isAcknowledged },
            hasUnconfirmedSubscription = value.any { !it.isAcknowledged },
        )
        // The check runs in its own coroutine, so the downstream emit does not wait for it and
        // usually happens first.
        if (value.isEmpty()) {
            viewModel.launchInScope {
                GracePeriodChecker(viewModel).check()
            }
        }
        downstream.emit(Unit)
    }
}

internal class PackageTypeFlowCollector(
    private val viewModel: ManageSubscriptionViewModel,
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<PackageType> {
    override suspend fun emit(value: PackageType) {
        viewModel.viewState.update { state ->
            state.copy(userSubscriptionType = value)
        }
        downstream.emit(Unit)
    }
}
