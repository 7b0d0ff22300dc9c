/*
 * Sends a Play Billing purchase's details to the billing repository for verification. It then
 * posts a success or failure event on the event bus and launches a refresh in the view model's
 * scope.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

internal suspend fun verifyPurchase(viewModel: ManageSubscriptionViewModel, purchase: Purchase) {
    // Only the first product id is sent. A missing product or order id goes as an empty string,
    // and purchaseTime is sent as the text form of its number.
    val result = viewModel.billingRepository.verify(
        productId = purchase.products.firstOrNull() ?: "",
        purchaseTime = purchase.purchaseTime.toString(),
        purchaseToken = purchase.purchaseToken,
        orderId = purchase.orderId ?: "",
        signature = purchase.signature
    )

    if (result.isSuccess) {
        val response = result.getOrThrow()
        eventBus().post(SubscriptionEvent.ServiceBillingSuccess)
        // Both outcomes post an event, then refresh, which clears isLoading.
        viewModel.viewModelScope.launch { refreshSubscription(viewModel) }
    }

    // A Kotlin Result holds either a value or an exception, so only one of the two branches runs.
    result.exceptionOrNull()?.let {
        eventBus().post(SubscriptionEvent.ServiceBillingFail)
        viewModel.viewModelScope.launch { refreshSubscription(viewModel) }
    }
}
