// Part of the backend stand-in: the OVP (host ovp.example, the configuration's ovpEndpoint), which
// pages the assets a container's query names: GET /api/movies or /api/shows with offset and limit
// (and sort=new: newest first), answered from the content data files as {"total", "items"} (each item
// with its image names, imageportrait / imagelandscape / imagebanner).
package backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OvpRoutes : BackendRoutes {
    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET") return null
        val kind = when (request.path) {
            "/api/movies" -> "movie"
            "/api/shows" -> "container"
            else -> return null
        }
        val offset = request.query["offset"]?.toIntOrNull() ?: 0
        val limit = request.query["limit"]?.toIntOrNull() ?: 25
        if (offset < 0 || limit < 1) return BackendResponse(400, """{"error":"bad offset or limit"}""")
        var assets = ContentData.entries.values.filter { it.kind == kind }
        if (request.query["sort"] == "new") assets = assets.sortedByDescending { it.inherited("publishedAt").orEmpty() }
        val locale = request.query["locale"] ?: "en"
        return BackendResponse(200, buildJsonObject {
            put("total", assets.size)
            put("items", buildJsonArray {
                assets.drop(offset).take(limit).forEach { entry ->
                    add(buildJsonObject {
                        put("id", entry.id)
                        put("title", entry.title(locale))
                        put("type", if (kind == "movie") "movie" else "show")
                        entry.images().forEach { (kind, file) -> put("image$kind", file) }
                    })
                }
            })
        }.toString())
    }
}
