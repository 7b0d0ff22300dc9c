// Part of the backend stand-in: the Accedo One API (host api.one.accedo.tv) the CMS data layer
// calls, answered from stubs/backend/data/cms: sessions, control metadata and assets, locales and
// publish entries (localized per request locale).
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CmsRoutes : BackendRoutes {
    private val application = read("cms/application.json").jsonObject
    private val entries: Map<String, JsonObject> =
        read("cms/entries.json").jsonArray.map { it.jsonObject }.associateBy { it.getValue("id").jsonPrimitive.content }

    /** Session key -> expiry, for the sessions handed out by this server. */
    private val sessions = ConcurrentHashMap<String, Instant>()

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET") return null
        if (request.path == "/session") return session(request)
        val answer: () -> BackendResponse = when {
            request.path == "/metadata/" || request.path == "/metadata" -> { { ok(BackendServer.dataFile("cms/metadata.json")) } }
            request.path == "/asset" -> { { ok(BackendServer.dataFile("cms/assets.json")) } }
            request.path == "/locales" -> { { locales(request) } }
            request.path.startsWith("/content/entry/") -> { { entry(request, request.path.removePrefix("/content/entry/")) } }
            request.path == "/content/entries" -> { { entryList(request) } }
            else -> return null
        }
        return checkSession(request) ?: answer()
    }

    /** GET /session: a new session for a known application key and a user id. */
    private fun session(request: BackendRequest): BackendResponse {
        val appKey = request.header("X-Application-Key")
        val known = application.getValue("applicationKeys").jsonArray.map { it.jsonPrimitive.content }
        if (appKey == null || appKey !in known) return error(401, "Invalid application key")
        if (request.header("X-User-Id").isNullOrEmpty()) return error(400, "Missing user id")
        val key = UUID.randomUUID().toString()
        val expiry = Instant.now().plusSeconds(application.getValue("sessionTtlSeconds").jsonPrimitive.int.toLong())
        sessions[key] = expiry
        return ok(buildJsonObject {
            put("sessionKey", key)
            put("expiration", EXPIRATION.format(expiry.atOffset(ZoneOffset.UTC)))
        }.toString())
    }

    /** Every call but /session needs the X-Session of a live session. */
    private fun checkSession(request: BackendRequest): BackendResponse? {
        val expiry = request.header("X-Session")?.let { sessions[it] }
        return if (expiry == null || expiry.isBefore(Instant.now())) error(401, "Invalid or expired session") else null
    }

    /** GET /locales?offset&size: a page of the locales offered. */
    private fun locales(request: BackendRequest): BackendResponse =
        page(request, read("cms/locales.json").jsonObject.getValue("locales").jsonArray)

    /** GET /content/entry/{id}?locale: one entry in the locale asked for. */
    private fun entry(request: BackendRequest, id: String): BackendResponse {
        val entry = entries[id] ?: return error(404, "No entry with id $id")
        return ok(localize(entry, request.query["locale"]).toString())
    }

    /** GET /content/entries?id=a,b&locale&offset&size: the entries found, in the order asked. */
    private fun entryList(request: BackendRequest): BackendResponse {
        val ids = request.query["id"].orEmpty().split(',').filter { it.isNotEmpty() }
        return page(request, JsonArray(ids.mapNotNull { entries[it] }.map { localize(it, request.query["locale"]) }))
    }

    /** An entry with the values of [locale] laid over its default ones. */
    private fun localize(entry: JsonObject, locale: String?): JsonObject {
        val overrides = locale?.let { entry["_locales"]?.jsonObject?.get(it)?.jsonObject }.orEmpty()
        return JsonObject((entry - "_locales") + overrides)
    }

    /** The offset/size page of [all] with its pagination; size must be 1-50, offset not negative. */
    private fun page(request: BackendRequest, all: JsonArray): BackendResponse {
        val offset = request.query["offset"]?.toIntOrNull() ?: 0
        val size = request.query["size"]?.toIntOrNull() ?: 20
        if (offset < 0 || size !in 1..50) return error(400, "Invalid offset or size")
        return ok(buildJsonObject {
            put("entries", JsonArray(all.drop(offset).take(size)))
            put("pagination", buildJsonObject {
                put("offset", offset)
                put("size", size)
                put("total", all.size)
            })
        }.toString())
    }

    private fun ok(body: String) = BackendResponse(200, body)

    private fun error(status: Int, message: String) =
        BackendResponse(status, """{"code":"$status","message":${BackendServer.quote(message)}}""")

    private companion object {
        val EXPIRATION: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HH:mm:ssZ")

        fun read(path: String): JsonElement = Json.parseToJsonElement(BackendServer.dataFile(path))
    }
}
