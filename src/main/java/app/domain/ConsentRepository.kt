package app.domain

import app1001.common.domain.model.consent.ConsentUserResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user's content consents on the gateway: the consent text and whether the user gave it
 * (consent/{code}), and whether a media's consent must be asked again (consent/check). A consent
 * once given is kept here until [clean] (the user changed).
 */
class ConsentRepository(private val gateway: GatewayClient) {
    private val json = Json { ignoreUnknownKeys = true }
    private val given = mutableMapOf<String, ConsentUserResponse>()

    suspend fun fetchConsent(code: String): Result<ConsentUserResponse> = runCatching {
        given[code] ?: json.decodeFromJsonElement(ConsentUserResponse.serializer(), gateway.get("consent/$code"))
            .also { if (it.userConsented == true) given[code] = it }
    }

    suspend fun checkConsent(mediaId: String): Result<Boolean> = runCatching {
        gateway.get("consent/check", mapOf("mediaId" to mediaId))["forceShow"]?.jsonPrimitive?.boolean == true
    }

    suspend fun clean() {
        given.clear()
    }
}
