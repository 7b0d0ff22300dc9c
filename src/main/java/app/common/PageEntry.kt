package app.common

import app1001.common.domain.model.cms.Page
import pages.PageType

/**
 * One navigation entry: a bottom-bar item from the CMS top navigation, or a row of the More page.
 * route is the destination it opens; type names the fixed More rows (null for CMS entries).
 */
data class PageEntry(
    val title: String,
    val icon: String,
    val page: Page,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val route: String,
    val type: PageType? = null,
) {
    /** The id of the page the entry opens. */
    val id: String get() = page.id
}
