package R3

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page

/**
 * The My Content screen: its page (title, colours), the user's favourites as sections of a grid,
 * whether the grid is in edit mode (a tap removes), and whether the list is loading or failed.
 */
data class FavoritesUiState(
    val page: Page = Page.EMPTY,
    val sections: List<Section> = emptyList(),
    val isEditing: Boolean = false,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
) {
    /** One grid of favourites: its layout ([container]'s item type) and items. */
    data class Section(
        val container: Container.Template,
        val items: List<Asset>,
        val isSelected: Boolean = true,
    )
}
