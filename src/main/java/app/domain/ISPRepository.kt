package app.domain

import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.subscription.ISPActivationResponse
import kotlinx.serialization.json.Json

/**
 * The operator (ISP) calls on the gateway: the operator of the network the device is on (isp),
 * and activation of the user's operator-paid subscription (isp/activate).
 */
class ISPRepository(private val gateway: GatewayClient) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchIspResponse(): Result<ISPResponse> = runCatching {
        json.decodeFromJsonElement(ISPResponse.serializer(), gateway.get("isp"))
    }

    suspend fun activate(ispName: String): Result<ISPActivationResponse> = runCatching {
        json.decodeFromJsonElement(ISPActivationResponse.serializer(), gateway.post("isp/activate", mapOf("ispName" to ispName)))
    }
}
