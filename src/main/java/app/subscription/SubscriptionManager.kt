package app.subscription

import app.domain.GatewayClient
import app1001.common.domain.model.Media
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The user's active subscription (GET svod/subscription on the gateway; kept as it was on failure)
 * and the package it gives. Media that may be played goes to [playRequests]; media the package
 * does not cover goes to [subscriptionRequests].
 */
class SubscriptionManager(private val gateway: GatewayClient) {
    private val subscription = MutableStateFlow(Subscription())
    val subscriptionFlow: Flow<Subscription> = subscription
    val packageTypeFlow: Flow<PackageType> = subscription.map { PackageType.valueFor(it.packageCode) }

    val playRequests = MutableSharedFlow<Media>(extraBufferCapacity = 1)
    val subscriptionRequests = MutableSharedFlow<Media>(extraBufferCapacity = 1)

    fun currentPackageType(): PackageType = PackageType.valueFor(subscription.value.packageCode)

    suspend fun isSubscribed(): Boolean = subscription.value.status == SubscriptionStatus.Active

    suspend fun refreshSubscription() {
        runCatching { gateway.get("svod/subscription") }
            .onSuccess { subscription.value = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(Subscription.serializer(), it) }
    }

    // Store purchases are not restored here (billing answers unpaid); the server's record is read again.
    suspend fun restoreSubscription() = refreshSubscription()

    suspend fun playFreeContent(media: Media) {
        playRequests.emit(media)
    }

    suspend fun checkAccessAndPlay(premiumContentType: PremiumContentType, media: Media) {
        refreshSubscription()
        if (media.asset.canBePlayedBy(currentPackageType())) playRequests.emit(media) else subscriptionRequests.emit(media)
    }
}
