package network

import app1001.common.domain.model.account.AuthTokenManager
import backend.LocalBackend
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A JSON client for one service: every request goes under [baseUrl] with the fixed [headers], the
 * signed-in user's token as a bearer Authorization and the current session token, each only when
 * known. Answers come back whatever their status; callers read it.
 */
fun createHttpClient(
    baseUrl: String,
    headers: Map<String, String>,
    authTokenManager: AuthTokenManager,
    sessionTokenProvider: () -> Any?,
): HttpClient = HttpClient(OkHttp) {
    install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true })
    }
    defaultRequest {
        url(LocalBackend.resolve(baseUrl))
        headers.forEach { (name, value) -> this.headers.append(name, value) }
    }
    install(createClientPlugin("SessionHeaders") {
        onRequest { request, _ ->
            val authToken = authTokenManager.authToken
            if (authToken.isNotEmpty()) request.headers.append("Authorization", "Bearer $authToken")
            val sessionToken = runCatching { sessionTokenProvider() }.getOrNull() as? String
            if (!sessionToken.isNullOrEmpty()) request.headers.append("x-session-token", sessionToken)
        }
    })
}
