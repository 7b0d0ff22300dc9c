/*
 * Sends the purchase's first product, time, token, order id and signature for server verification
 * and logs success or failure. It then launches an active-subscription refresh either way; only a
 * verified purchase passes the success tracking action.
 */
package subscription

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import app.di.firebaseTracker

// Verify with the server.
 suspend fun SubscriptionViewModel.SubscriptionServerCall(purchase: Purchase) {
    // A missing product or order id is sent as an empty string.
    val response = subscriptionVerifier.verifySubscription(
        productSku = purchase.products.firstOrNull() ?: "",
        purchaseTimeMillis = purchase.purchaseTime.toString(),
        purchaseToken = purchase.purchaseToken,
        orderId = purchase.orderId ?: "",
        signature = purchase.signature
    )
    response.onSuccess {
        firebaseTracker().trackEvent("svod_server_success")
        // This is launched in viewModelScope, so the function returns before the refresh finishes.
        viewModelScope.launch {
            ActiveSubscriptionCheck(SuccessTrackingAction)
        }
    }
    response.onFailure {
        firebaseTracker().trackEvent("svod_server_failed")
        viewModelScope.launch {
            ActiveSubscriptionCheck()
        }
    }
}
