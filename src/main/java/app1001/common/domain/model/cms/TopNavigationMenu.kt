package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/** One entry of the CMS top navigation: the page it opens and whether it is selected or disabled. */
@Serializable
data class TopNavigationMenu(
    val id: String,
    val title: String,
    val page: Page,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
)
