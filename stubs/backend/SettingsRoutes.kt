// Part of the backend stand-in: the API gateway's account profile for the settings and account
// screens (host api-gateway.example): GET svod/accounts/profile answers the name, phone number and
// e-mail of the user whose token comes as the bearer Authorization (data/settings/profiles.json), or
// 401 for a missing or unknown token. Every other call goes on to [next].
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class SettingsRoutes(private val next: BackendRoutes) : BackendRoutes {
    private val profiles = Json.parseToJsonElement(BackendServer.dataFile("settings/profiles.json")).jsonObject

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.path != "/svod/accounts/profile") return next.handle(request)
        if (request.method != "GET") return BackendResponse(405, buildJsonObject { put("error", "method not allowed") }.toString())
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        val profile = token?.let { profiles[it]?.jsonObject }
            ?: return BackendResponse(401, buildJsonObject { put("error", "unauthorized") }.toString())
        return BackendResponse(200, profile.toString())
    }
}
