package app.domain

import timber.log.Timber

/** Asks the gateway to sync the signed-in user's account with the subscription back office. */
class KntUserRepository(private val gateway: GatewayClient) {
    suspend fun sync() {
        runCatching { gateway.post("svod/accounts/sync") }.onFailure { Timber.d(it) }
    }
}
