/*
 * Posts the code as {"voucher": code} to the gateway and decodes the reply as VoucherResponse;
 * runCatching turns any throw from either step into a failed Result.
 */
package app.voucher

import app.domain.GatewayClient
import app1001.common.domain.model.subscription.VoucherResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

/** Redeems a voucher code for the signed-in user (POST svod/vouchers/redeem on the gateway). */
class VoucherRepository(private val gateway: GatewayClient) {
    /**
     * Reply fields that VoucherResponse does not declare are skipped rather than failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun activate(code: String): Result<VoucherResponse> = runCatching {
        val answer = gateway.post("svod/vouchers/redeem", JsonObject(mapOf("voucher" to JsonPrimitive(code))))
        json.decodeFromJsonElement(VoucherResponse.serializer(), answer)
    }
}
