// Part of the backend stand-in: the Accedo One application status the app start reads
// (GET /application/status with X-Application-Key: the status of that application, from
// data/activation/status.json). Every other Accedo One call goes on to [cms].
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ActivationRoutes(private val cms: BackendRoutes) : BackendRoutes {
    private val statuses = Json.parseToJsonElement(BackendServer.dataFile("activation/status.json")).jsonObject

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET" || request.path != "/application/status") return cms.handle(request)
        val status = request.header("X-Application-Key")?.let { statuses[it]?.jsonPrimitive?.content }
            ?: return BackendResponse(401, """{"code":"401","message":"Invalid application key"}""")
        return BackendResponse(200, """{"status":"$status","message":""}""")
    }
}
