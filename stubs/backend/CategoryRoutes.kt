// Part of the backend stand-in: the video catalog's category playlists (host edge.api.brightcove.com,
// GET /playback/v1/accounts/{account}/playlists/{id}), from data/page/categories.json: the category's
// videos as the catalog gives them. Every other call goes on to [next].
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class CategoryRoutes(private val next: CatalogRoutes) : BackendRoutes {
    private val playlistPath = Regex("^/playback/v1/accounts/([^/]*)/playlists/([^/]+)$")
    private val categories by lazy {
        Json.parseToJsonElement(BackendServer.dataFile("page/categories.json")).jsonArray
            .map { it.jsonObject }.associateBy { (it["id"] as JsonPrimitive).content }
    }

    override fun handle(request: BackendRequest): BackendResponse? {
        val id = playlistPath.find(request.path)?.groupValues?.get(2)
        val category = id?.let { categories[it] }
        if (request.method != "GET" || category == null) return next.handle(request)
        return BackendResponse(200, buildJsonObject {
            put("id", id)
            put("name", (category["title"] as JsonPrimitive).content)
            put("videos", buildJsonArray {
                category["items"]!!.jsonArray.mapNotNull { ContentData.entries[(it as JsonPrimitive).content] }
                    .forEach { add(next.video(it, request.header("Host"))) }
            })
        }.toString())
    }
}
