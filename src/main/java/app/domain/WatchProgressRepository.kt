package app.domain

import app1001.common.domain.model.Asset

/** Where the signed-in user stopped in an asset, kept on the gateway (svod/accounts/progress). */
class WatchProgressRepository(private val gateway: GatewayClient) {
    suspend fun save(asset: Asset, positionMs: Long, durationMs: Long) {
        gateway.post("svod/accounts/progress", mapOf("assetId" to asset.id, "position" to "$positionMs", "duration" to "$durationMs"))
    }
}
