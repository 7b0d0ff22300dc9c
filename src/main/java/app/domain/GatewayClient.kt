package app.domain

import app1001.common.domain.model.account.AuthTokenManager
import backend.LocalBackend
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The app's API gateway (and the operator URLs it hands out) over ktor; every URL goes through
 * LocalBackend.resolve. Calls carry the signed-in user's bearer token; a non-2xx answer throws.
 */
class GatewayClient(
    private val tokens: AuthTokenManager,
    private val baseUrl: String = "https://api-gateway.example/",
) {
    private val client = HttpClient(OkHttp)

    /** GET of a gateway path, or of an absolute URL as it is. */
    suspend fun get(path: String, query: Map<String, String> = emptyMap()): JsonObject =
        parse(client.get(LocalBackend.resolve(url(path))) { auth(); query.forEach { (k, v) -> parameter(k, v) } })

    suspend fun post(path: String, query: Map<String, String> = emptyMap()): JsonObject =
        parse(client.post(LocalBackend.resolve(url(path))) { auth(); query.forEach { (k, v) -> parameter(k, v) } })

    private fun url(path: String) = if (path.contains("://")) path else baseUrl + path

    private fun HttpRequestBuilder.auth() {
        if (tokens.authToken.isNotEmpty()) header("Authorization", "Bearer ${tokens.authToken}")
    }

    private suspend fun parse(response: HttpResponse): JsonObject {
        val body = response.bodyAsText()
        check(response.status.isSuccess()) { "HTTP ${response.status.value}: $body" }
        return if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
    }
}
