/*
 * Builds the page URL, fetches it on the IO dispatcher, and parses the JSON answer. Each item is
 * mapped to an asset, then the next offset is worked out from the raw item count. PageFlow calls
 * loadPage and turns anything it throws into a failed Result.
 */
package app.content.flows

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import backend.LocalBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Pages of a container's query from the OVP (the configuration's ovpEndpoint): the query's path with
 * offset and limit added; the answer's items as assets (movies and shows, their named images under the
 * configuration's imageResizerServiceUrl), total telling whether more follow. A non-2xx answer throws.
 */
class PageRepository(
    private val configuration: ApplicationConfigurationProvider,
    private val httpClient: OkHttpClient,
) {
    suspend fun loadPage(query: String, offset: Int, limit: Int): PageResult = withContext(Dispatchers.IO) {
        // Adds the paging parameters to a query that already has a query string with &, or starts
        // one with ?; for example "list?genre=1" with offset 20 and limit 10 ends in
        // "list?genre=1&offset=20&limit=10".
        val separator = if (query.contains('?')) "&" else "?"
        val url = configuration().ovpEndpoint + query + separator + "offset=$offset&limit=$limit"
        // use closes the response even when the status check throws.
        val body = httpClient.newCall(Request.Builder().url(LocalBackend.resolve(url)).build()).execute().use { response ->
            check(response.isSuccessful) { "OVP answered ${response.code} for $query" }
            response.body!!.string()
        }
        val page = Json.parseToJsonElement(body).jsonObject
        // Items whose type is missing or neither movie nor show are dropped, so a page can hold
        // fewer assets than items.
        val assets = page.getValue("items").jsonArray.map { it.jsonObject }.mapNotNull { item ->
            val id = item.getValue("id").jsonPrimitive.content
            val title = (item["title"] as? JsonPrimitive)?.content.orEmpty()
            val images = mapOf("imagebanner" to Image.Type.Banner, "imageportrait" to Image.Type.Poster, "imagelandscape" to Image.Type.Backdrop)
                .mapNotNull { (key, type) -> (item[key] as? JsonPrimitive)?.let { Image(type, url = configuration().imageResizerServiceUrl + it.content) } }
            when ((item["type"] as? JsonPrimitive)?.content) {
                "movie" -> Movie(id = id, title = title, images = images)
                "show" -> Show(id = id, title = title, images = images)
                else -> null
            } as Asset?
        }
        // This counts raw items, not kept assets, so dropped items still move the paging on.
        // Offset 20 with 10 items gives a next offset of 30, and hasMore stays true while 30 is
        // below total.
        val next = offset + page.getValue("items").jsonArray.size
        PageResult(assets, next, next < page.getValue("total").jsonPrimitive.int)
    }
}
