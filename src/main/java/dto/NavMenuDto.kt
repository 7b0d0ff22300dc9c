package dto

import kotlinx.serialization.Serializable

/** An item of a CMS navigation menu entry, with the page it opens resolved. */
@Serializable
data class NavMenuDto(
    val id: String = "",
    val title: String = "",
    val page: PageDto = PageDto(),
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
)
