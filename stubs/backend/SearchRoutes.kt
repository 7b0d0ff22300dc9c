// Part of the backend stand-in: the content API's search (host ovp.example, GET /api/search), answered
// from the content data files: the movies and shows whose title, in any language, contains the
// query (case ignored), of the type asked for (all, movie, tvshow, series), at most pageSize of
// them, named in the locale asked for, in the gateway's item form. Other calls go on to [next].
package backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SearchRoutes(private val next: BackendRoutes? = null) : BackendRoutes {
    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.path != "/api/search") return next?.handle(request)
        if (request.method != "GET") return error(405, "method not allowed")
        val query = request.query["query"]?.trim().orEmpty()
        if (query.isEmpty()) return error(400, "query is required")
        val type = request.query["type"] ?: "all"
        val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 25
        val locale = request.query["locale"] ?: "en"
        val found = ContentData.entries.values
            .filter { matchesType(it, type) ?: return error(400, "unknown type $type") }
            .filter { entry -> entry.json["title"]!!.jsonObject.values.any { it.jsonPrimitive.content.contains(query, ignoreCase = true) } }
            .take(pageSize)
        return BackendResponse(200, buildJsonArray { found.forEach { add(it.listItem(locale)) } }.toString())
    }

    /** Whether [entry] is of [type]; null for a type the API does not know. */
    private fun matchesType(entry: ContentEntry, type: String): Boolean? {
        val isShow = entry.kind == "container"
        val isTvShow = isShow && entry.text("type").equals("TV Show", ignoreCase = true)
        return when (type) {
            "all" -> entry.kind == "movie" || isShow
            "movie" -> entry.kind == "movie"
            "tvshow" -> isTvShow
            "series" -> isShow && !isTvShow
            else -> null
        }
    }


    private fun error(status: Int, message: String) =
        BackendResponse(status, buildJsonObject { put("error", message) }.toString())
}
