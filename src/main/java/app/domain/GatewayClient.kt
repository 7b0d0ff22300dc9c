package app.domain

import app1001.common.domain.model.account.AuthTokenManager
import backend.LocalBackend
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import network.createHttpClient

/**
 * The app's API gateway (and the operator URLs it hands out) over the app's ktor client; an
 * operator URL goes through LocalBackend.resolve as the gateway's does. A non-2xx answer throws.
 */
class GatewayClient(
    private val tokens: AuthTokenManager,
    private val baseUrl: String = "https://api-gateway.example/",
) {
    private val client = createHttpClient(baseUrl, emptyMap(), tokens) { null }

    /** GET of a gateway path, or of an absolute URL as it is. */
    suspend fun get(path: String, query: Map<String, String> = emptyMap()): JsonObject =
        parse(client.get(target(path)) { query.forEach { (k, v) -> parameter(k, v) } })

    suspend fun post(path: String, query: Map<String, String> = emptyMap()): JsonObject =
        parse(client.post(target(path)) { query.forEach { (k, v) -> parameter(k, v) } })

    /**
     * POST of a JSON body. The status comes back with the answer instead of throwing, for calls
     * whose 4xx answers mean something (a wrong password, a rule the new password breaks).
     */
    suspend fun postJson(path: String, body: JsonObject): Pair<Int, JsonObject> {
        val response = client.post(target(path)) { setBody(TextContent(body.toString(), ContentType.Application.Json)) }
        val text = response.bodyAsText()
        return response.status.value to (if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject)
    }

    private fun target(path: String) = if (path.contains("://")) LocalBackend.resolve(path) else path

    private suspend fun parse(response: HttpResponse): JsonObject {
        val body = response.bodyAsText()
        check(response.status.isSuccess()) { "HTTP ${response.status.value}: $body" }
        return if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
    }
}
