// Part of the backend stand-in: Amplitude's session replay services. sr-client-cfg.amplitude.com
// answers GET /config?api_key=&config_keys=sessionReplay with the project's session replay
// configuration (data/replay/config.json, by API key; an unknown key gets an empty one);
// api-sr.amplitude.com takes POST /sessions/v2/track?device_id=&session_id=&seq_number= with
// {"version":1,"events":[...]} and a bearer API key, and keeps each upload for the run ([uploads]).
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.Collections

class ReplayRoutes : BackendRoutes {
    /** One accepted upload: whose, which session, and its events. */
    class Upload(val apiKey: String, val deviceId: String, val sessionId: Long, val seq: Long, val events: JsonArray)

    companion object {
        /** The uploads taken during this run, in order. */
        val uploads: MutableList<Upload> = Collections.synchronizedList(mutableListOf())

        private val configs by lazy { Json.parseToJsonElement(BackendServer.dataFile("replay/config.json")).jsonObject }
    }

    override fun handle(request: BackendRequest): BackendResponse? = when {
        request.host.startsWith("sr-client-cfg.") && request.method == "GET" && request.path == "/config" -> config(request)
        request.host.startsWith("api-sr.") && request.method == "POST" && request.path == "/sessions/v2/track" -> track(request)
        else -> null
    }

    private fun config(request: BackendRequest): BackendResponse {
        val apiKey = request.query["api_key"] ?: return BackendResponse(400, """{"error":"missing api_key"}""")
        val keys = request.query["config_keys"]?.split(',') ?: emptyList()
        val body = buildJsonObject {
            put("configs", buildJsonObject {
                if ("sessionReplay" in keys) put("sessionReplay", configs[apiKey] ?: JsonObject(emptyMap()))
            })
        }
        return BackendResponse(200, body.toString())
    }

    private fun track(request: BackendRequest): BackendResponse {
        val apiKey = request.header("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
            ?: return BackendResponse(401, """{"error":"missing api key"}""")
        val deviceId = request.query["device_id"]
        val sessionId = request.query["session_id"]?.toLongOrNull()
        if (deviceId.isNullOrEmpty() || sessionId == null || sessionId <= 0) {
            return BackendResponse(400, """{"error":"device_id and session_id required"}""")
        }
        val events = runCatching { Json.parseToJsonElement(request.body).jsonObject["events"]!!.jsonArray }.getOrNull()
            ?: return BackendResponse(400, """{"error":"invalid payload"}""")
        uploads.add(Upload(apiKey, deviceId, sessionId, request.query["seq_number"]?.toLongOrNull() ?: 0, events))
        return BackendResponse(200, """{"code":200,"events":${events.size}}""")
    }
}
