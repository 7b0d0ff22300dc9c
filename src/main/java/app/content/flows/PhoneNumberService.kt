package app.content.flows

import app.domain.GatewayClient
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The gateway's phone-number check of the sign-in. */
class PhoneNumberService(private val gateway: GatewayClient) {
    /** Whether an account with [phoneNumber] already has a password (then it signs in with it). */
    suspend fun checkPhoneNumber(phoneNumber: String): Result<Boolean?> = runCatching {
        gateway.get("auth/phone/check", mapOf("phoneNumber" to phoneNumber))["hasPassword"]?.jsonPrimitive?.booleanOrNull
    }
}
