// Part of the backend stand-in: the content data files (data/content: movies, shows with their
// seasons and episodes, live channels) read once, every item by id with its kind and parents.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** One item: [kind] is the catalog's asset type (movie, container, season, episode, live). */
class ContentEntry(val kind: String, val json: JsonObject, val show: JsonObject? = null, val season: JsonObject? = null) {
    val id: String get() = text("id")!!

    fun text(key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull

    /** A field of the item, else of its show (episodes and seasons share the show's package, rating...). */
    fun inherited(key: String): String? = text(key) ?: (show?.get(key) as? JsonPrimitive)?.contentOrNull

    fun list(key: String): List<String> =
        ((json[key] ?: show?.get(key)) as? JsonArray)?.map { (it as JsonPrimitive).content }.orEmpty()

    fun title(locale: String): String {
        val titles = json["title"]!!.jsonObject
        return ((titles[locale] ?: titles["en"]) as JsonPrimitive).content
    }

    fun images(): Map<String, String> =
        ((json["images"] ?: show?.get("images")) as? JsonObject)?.mapValues { (it.value as JsonPrimitive).content }.orEmpty()

    /** The entry as the gateway's lists (favourites, search) give an item. */
    fun listItem(locale: String) = buildJsonObject {
        val images = images()
        put("id", id)
        put("name", title(locale))
        put("assettypeinternal", kind)
        put("assettypeexternal", text("type").orEmpty())
        put("imageportrait", images["portrait"].orEmpty())
        put("imagelandscape", images["landscape"].orEmpty())
        put("imagebanner", images["banner"].orEmpty())
        put("isFamilySafe", text("familySafe") == "true")
        put("requiredPackage", text("requiredPackage")?.toInt() ?: 0)
        put("reverseOrder", false)
    }
}

object ContentData {
    val entries: Map<String, ContentEntry> by lazy {
        val all = mutableListOf<ContentEntry>()
        read("movies.json").forEach { all += ContentEntry("movie", it) }
        read("channels.json").forEach { all += ContentEntry("live", it) }
        read("shows.json").forEach { show ->
            all += ContentEntry("container", show)
            show["seasons"]?.jsonArray?.forEach { season ->
                all += ContentEntry("season", season.jsonObject, show)
                season.jsonObject["episodes"]?.jsonArray?.forEach { all += ContentEntry("episode", it.jsonObject, show, season.jsonObject) }
            }
        }
        all.associateBy { it.id }
    }

    private fun read(file: String): List<JsonObject> =
        Json.parseToJsonElement(BackendServer.dataFile("content/$file")).jsonArray.map { it.jsonObject }
}
