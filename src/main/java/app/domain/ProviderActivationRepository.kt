package app.domain

import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * Activation of a partner's service (OSN, TOD) for the signed-in user on the gateway
 * (svod/providers/{provider}/activate): true when the user's package gives access.
 */
class ProviderActivationRepository(private val gateway: GatewayClient, private val provider: String) {
    suspend fun activate(): Result<Boolean> = runCatching {
        gateway.post("svod/providers/$provider/activate")["activated"]?.jsonPrimitive?.boolean == true
    }
}
