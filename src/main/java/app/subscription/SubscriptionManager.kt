package app.subscription

import app.domain.GatewayClient
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.ActiveSubscriptionsResponse
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import app1001.common.domain.model.subscription.SubscriptionStatus
import app1001.common.domain.model.subscription.SubscriptionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user's subscriptions (GET svod/subscriptions on the gateway, the active one first) and the
 * package the active one gives; kept as they were on failure.
 */
class SubscriptionManager(private val gateway: GatewayClient) {
    private val json = Json { ignoreUnknownKeys = true }
    private val subscription = MutableStateFlow(Subscription())
    val subscriptionFlow: Flow<Subscription> = subscription
    val packageTypeFlow: Flow<PackageType> = subscription.map { PackageType.valueFor(it.packageCode) }

    fun currentPackageType(): PackageType = PackageType.valueFor(subscription.value.packageCode)

    fun currentSubscription(): Subscription = subscription.value

    suspend fun isSubscribed(): Boolean = subscription.value.status == SubscriptionStatus.Active

    /**
     * The active subscription, which also becomes the current one (and so the package type). One
     * paid through an ISP ("isp") is read as paid through its operator (the record's ispName).
     */
    suspend fun fetchActiveSubscription(): Result<ActiveSubscriptionsResponse> = runCatching {
        val answer = gateway.get("svod/subscriptions")
        val records = (answer["subscriptions"] as? JsonArray)?.map { record ->
            val fields = record.jsonObject
            val operator = (fields["ispName"] as? JsonPrimitive)?.content
            if ((fields["paymentMethod"] as? JsonPrimitive)?.content == "isp" && SubscriptionPaymentMethod.entries.any { it.ispName == operator }) {
                JsonObject(fields + ("paymentMethod" to JsonPrimitive(operator)))
            } else fields
        }
        json.decodeFromJsonElement(
            ActiveSubscriptionsResponse.serializer(),
            if (records == null) answer else JsonObject(answer + ("subscriptions" to JsonArray(records))),
        )
    }.onSuccess { subscription.value = it.subscriptions.firstOrNull() ?: Subscription() }

    /** The same list read as payment records (method, ISP, expiry). */
    suspend fun fetchSubscriptions(): Result<SubscriptionsResponse> = runCatching {
        json.decodeFromJsonElement(SubscriptionsResponse.serializer(), gateway.get("svod/subscriptions"))
    }

    /** No subscription any more (the user signed out). */
    fun clear() {
        subscription.value = Subscription()
    }

    suspend fun refreshSubscription() {
        fetchActiveSubscription()
    }

    // Store purchases are not restored here (billing answers unpaid); the server's record is read again.
    suspend fun restoreSubscription() = refreshSubscription()

    /** The current subscription as it changes (the manage-subscription screen's card). */
    fun getSubscription(): Flow<Subscription> = subscriptionFlow

    suspend fun getActiveSubscription(): Result<ActiveSubscriptionsResponse> = fetchActiveSubscription()

    suspend fun getLatestSubscription(): Result<SubscriptionsResponse> = fetchSubscriptions()

    suspend fun fetchLatestSubscriptions(): Result<SubscriptionsResponse> = fetchSubscriptions()

    /**
     * Sends a Play Store purchase to the gateway (POST svod/subscription) to be verified and
     * activated; the store's order id goes as the source id. A refused purchase is a failure.
     */
    suspend fun verify(
        productId: String,
        purchaseTime: String,
        purchaseToken: String,
        orderId: String,
        signature: String,
    ): Result<JsonObject> = runCatching {
        val request = ActivateSubscriptionRequest(productId, purchaseTime, purchaseToken, orderId, signature, "google_play")
        gateway.post("svod/subscription", json.encodeToJsonElement(ActivateSubscriptionRequest.serializer(), request).jsonObject)
    }

    suspend fun verifySubscription(
        productSku: String,
        purchaseTimeMillis: String,
        purchaseToken: String,
        orderId: String,
        signature: String,
    ): Result<JsonObject> = verify(productSku, purchaseTimeMillis, purchaseToken, orderId, signature)

    /** The URL where a plan paid through [ispName] is renewed (GET isp/redirect). */
    suspend fun ispRedirectUrl(ispName: String): Result<String> = runCatching {
        gateway.get("isp/redirect", mapOf("ispName" to ispName))["url"]!!.jsonPrimitive.content
    }
}
