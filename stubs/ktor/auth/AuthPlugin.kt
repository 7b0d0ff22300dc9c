// Bridge: ktor 2's `client.plugin(Auth).providers` (the installed Auth plugin's providers) over
// ktor 3's `HttpClient.authProviders`.
package ktor.auth

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.plugins.auth.authProviders

class AuthPlugin(val providers: List<AuthProvider>)

fun HttpClient.plugin(@Suppress("UNUSED_PARAMETER") auth: ClientPlugin<AuthConfig>): AuthPlugin = AuthPlugin(authProviders)
