package app.domain

import timber.log.Timber

/** Asks the gateway to sync the signed-in user's account with the subscription back office. */
class KntUserRepository(private val gateway: GatewayClient) {
    suspend fun sync() = syncBlock("user")

    /** The sync, with the reason the app asks for it; a failure is only logged. */
    suspend fun syncBlock(reason: String) {
        runCatching { gateway.post("svod/accounts/sync", mapOf("reason" to reason)) }.onFailure { Timber.d(it) }
    }
}
