package dto

import kotlinx.serialization.Serializable

/** A CMS page entry as the publish service sends it (its references resolved or not). */
@Serializable
data class PageDto(
    val id: String = "",
    val title: String = "",
    val template: String = "",
    val contentText: String = "",
)
