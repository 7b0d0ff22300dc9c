// Part of the backend stand-in: the API gateway's playback tokens (host api-gateway.example,
// GET svod/playback/token?assetId=): for a user of data/account/accounts.json (bearer token) whose
// subscription (the one bought or redeemed during the run, else the account's) has not ended, {"token"} made of the asset, the user's package and an expiry an hour
// on; 401 without such a user, 403 once the subscription ended, 400 without an asset. Every other
// call goes on to [next].
package backend

import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PlaybackTokenRoutes(private val next: BackendRoutes, private val bought: Map<String, JsonObject>) : BackendRoutes {
    private val users = Json.parseToJsonElement(BackendServer.dataFile("account/accounts.json")).jsonObject["users"]!!.jsonObject

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET" || request.path != "/svod/playback/token") return next.handle(request)
        val assetId = request.query["assetId"].orEmpty()
        if (assetId.isEmpty()) return BackendResponse(400, """{"error":"assetId missing"}""")
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        val user = token?.let { users[it]?.jsonObject } ?: return BackendResponse(401, """{"error":"unauthorized"}""")
        // A plan bought or redeemed during the run comes before the account's data.
        val subscription = bought[token] ?: user["subscription"]!!.jsonObject
        val ended = subscription["endDate"]?.let { Instant.parse(it.jsonPrimitive.content).isBefore(Instant.now()) }
            ?: (subscription["endInDays"]!!.jsonPrimitive.int < 0)
        if (ended) return BackendResponse(403, """{"error":"subscription ended"}""")
        val claims = "$assetId:${subscription["package_code"]!!.jsonPrimitive.int}:${Instant.now().plusSeconds(3600).epochSecond}"
        return BackendResponse(200, buildJsonObject {
            put("token", Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()))
        }.toString())
    }
}
