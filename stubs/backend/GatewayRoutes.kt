// Part of the backend stand-in: the app's API gateway (host api-gateway.example), the account's
// favourites. The user is the one whose token (data/content/users.json) comes as the bearer
// Authorization. At the root and at svod/accounts/favorites: GET ?locale= lists the favourites
// (names in that locale), PUT / DELETE ?programmeGuid= add / remove one. Changes stay for the run.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class GatewayRoutes : BackendRoutes {
    /** Each user's favourite ids by token, in the order they were added. */
    private val favorites: Map<String, MutableList<String>> =
        Json.parseToJsonElement(BackendServer.dataFile("content/users.json")).jsonArray.associate { user ->
            val json = user.jsonObject
            (json["token"] as JsonPrimitive).content to json["favorites"]!!.jsonArray.map { (it as JsonPrimitive).content }.toMutableList()
        }

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.path != "/" && request.path != "/svod/accounts/favorites") return null
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        val list = favorites[token] ?: return error(401, "unauthorized")
        return when (request.method) {
            "GET" -> BackendResponse(200, buildJsonArray {
                list.mapNotNull { ContentData.entries[it] }.forEach { add(it.listItem(request.query["locale"] ?: "en")) }
            }.toString())
            "PUT", "DELETE" -> {
                val id = request.query["programmeGuid"] ?: return error(400, "programmeGuid is required")
                if (ContentData.entries[id]?.kind !in listOf("movie", "container", "live")) return error(404, "unknown programme $id")
                if (request.method == "PUT") { if (id !in list) list += id } else list -= id
                BackendResponse(200, buildJsonObject { put("programmeGuid", id); put("isFavorite", id in list) }.toString())
            }
            else -> error(405, "method not allowed")
        }
    }


    private fun error(status: Int, message: String) =
        BackendResponse(status, buildJsonObject { put("error", message) }.toString())
}
