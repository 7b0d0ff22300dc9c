package network

import app1001.common.domain.model.account.AuthTokenManager
import io.ktor.client.HttpClient
import settings.AppSettings

/** A client of the content API over the OVP endpoint that the configuration names now. */
fun createOvpClient(settings: AppSettings, authTokenManager: AuthTokenManager): HttpClient {
    val endpoint = settings.provideSiteSettings().ovpEndpoint
    return createHttpClient(if (endpoint.endsWith("/")) endpoint else "$endpoint/", mapOf("x-os" to "Android"), authTokenManager, { null })
}
