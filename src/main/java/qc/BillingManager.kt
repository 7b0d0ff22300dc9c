package qc

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import subscription.InitialPurchaseSuccess
import subscription.SubscriptionStatus

/**
 * The app's connection to the store's billing: once connected, the purchases the user holds come
 * out of [events] as one [InitialPurchaseSuccess] (nothing when there are none).
 */
class BillingManager(context: Context) {
    private val client = BillingClient(context)

    val events: Flow<SubscriptionStatus> = flow {
        connect()
        val purchases = client.queryPurchases()
        if (purchases.isNotEmpty()) emit(InitialPurchaseSuccess(purchases))
    }

    /** The purchases the user holds in the store, once connected. */
    val purchases: Flow<List<Purchase>> = flow {
        connect()
        emit(client.queryPurchases())
    }

    fun connect() {
        client.startConnection()
    }

    /** Runs the store's purchase flow for [productId]; true when the user paid. */
    fun purchase(productId: String): Boolean = client.launchBillingFlow(productId) == BillingClient.BillingResponseCode.OK

    fun release() {
        client.endConnection()
    }

    companion object {
        /** Held while a billing manager is built, so two view models do not connect at once. */
        @JvmField
        val lock = Any()
    }
}
