package app.cms.mapper

import android.graphics.Color
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import dto.PageDto
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import timber.log.Timber

/** Maps a CMS page entry to the domain [Page]; its template key picks the [Page.Template]. */
class PageDomainMapper {
    fun map(page: PageDto): Page = Page(
        id = page.id,
        title = page.title,
        template = Page.Template.get(page.template),
        contentText = page.contentText,
        // Containers still given as ids (not resolved) are left out.
        containerList = page.containers.filterIsInstance<JsonObject>().map(::mapContainer),
        navigationMenus = (page.menu as? JsonObject)?.let { NavMenuDomainMapper(this).map(it) }.orEmpty(),
        colorsMap = colors(page.theme as? JsonObject),
    )

    /**
     * The theme's colours: every key but _meta and title whose value is a string; a colour that
     * cannot be read is logged and left out, the other keys still go in.
     */
    private fun colors(theme: JsonObject?): Map<String, Int> = buildMap {
        for ((key, value) in theme.orEmpty()) {
            if (key == "_meta" || key == "title" || value !is JsonPrimitive || !value.isString) continue
            try {
                put(key, Color.parseColor(value.content))
            } catch (e: IllegalArgumentException) {
                Timber.e("Elevate: Error parsing color Key: $key")
            }
        }
    }

    /**
     * A container entry: its template key is "<layout>-<item type>" (hero, carousel or grid; portrait,
     * wide, category, continue-watching, movie-recommendations or show-recommendations), its items the
     * CMS items it lists, its query the OVP path its pages are loaded from.
     */
    fun mapContainer(entry: JsonObject): Container {
        val key = entry.text("template").orEmpty()
        val itemType = when (key.substringAfter('-', "")) {
            "portrait" -> Container.ItemType.Portrait
            "category" -> Container.ItemType.Category
            "continue-watching" -> Container.ItemType.ContinueWatching
            "movie-recommendations" -> Container.ItemType.MovieRecommendations
            "show-recommendations" -> Container.ItemType.ShowRecommendations
            else -> Container.ItemType.Wide
        }
        val template = when (key.substringBefore('-')) {
            "hero" -> Container.Template.Hero(itemType)
            "grid" -> Container.Template.Grid(itemType)
            else -> Container.Template.Carousel(itemType)
        }
        val items = (entry["items"]?.jsonArray ?: emptyList()).filterIsInstance<JsonObject>().mapNotNull(::mapItem)
        return Container(
            title = entry.text("title").orEmpty(),
            template = template,
            isViewAll = (entry["viewAll"] as? JsonPrimitive)?.booleanOrNull ?: false,
            items = items,
            query = entry.text("query").orEmpty(),
            recommendationId = entry.text("recommendationId").orEmpty(),
            isLiveContent = (entry["liveContent"] as? JsonPrimitive)?.booleanOrNull ?: false,
        )
    }

    /**
     * A CMS item: the asset it points at (assetId) by its type, with its images (URL by image type);
     * an item of an unknown type is dropped.
     */
    private fun mapItem(item: JsonObject): Asset? {
        val id = item.text("assetId") ?: item.text("id").orEmpty()
        val title = item.text("title").orEmpty()
        val images = (item["images"] as? JsonObject).orEmpty().mapNotNull { (type, url) -> Image.Type.values().firstOrNull { it.name == type }?.let { Image(it, url = (url as JsonPrimitive).content) } }
        return when (item.text("type")) {
            "movie" -> Movie(id = id, title = title, images = images)
            "show" -> Show(id = id, title = title, images = images)
            else -> null
        }
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
}
