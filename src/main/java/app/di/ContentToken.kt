package app.di

import app.domain.GatewayClient
import kotlinx.serialization.json.jsonPrimitive
import mobile.app.Mobile1001Activity

/**
 * The playback token of an asset, which the catalog request carries as its authorization token:
 * the API gateway's answer for the signed-in user (svod/playback/token?assetId=); a failure when
 * the gateway refuses (nobody signed in, no active subscription).
 */
internal suspend fun Mobile1001Activity.getBrightCoveAuthContentToken(assetId: String): Result<String> = runCatching {
    val gateway = GatewayClient((application as AppContext).component.module.tokens.get())
    gateway.get("svod/playback/token", mapOf("assetId" to assetId))["token"]?.jsonPrimitive?.content.orEmpty()
}
