package dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A CMS page entry as the publish service sends it (its references resolved or not). */
@Serializable
data class PageDto(
    val id: String = "",
    val title: String = "",
    val template: String = "",
    val contentText: String = "",
    /** The page's containers: entries once resolved (with their items), else their ids. */
    val containers: List<JsonElement> = emptyList(),
    /** The page's menu entry (its items open the page's own pages), once resolved. */
    val menu: JsonElement? = null,
    /** The page's theme entry (its colours), once resolved. */
    val theme: JsonElement? = null,
)
