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
)
