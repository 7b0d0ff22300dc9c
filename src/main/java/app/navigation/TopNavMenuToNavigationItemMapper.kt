package app.navigation

import app.common.PageEntry
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.TopNavigationMenu

/**
 * Maps a CMS top navigation entry to a bottom-bar item. The route follows the page template: a
 * modular page opens "page/<id>", the fixed screens their own route; a template with no top-level
 * screen gives an empty route (the caller drops it).
 */
class TopNavMenuToNavigationItemMapper {
    fun map(menu: TopNavigationMenu): PageEntry {
        val route = when (menu.page.template) {
            Page.Template.MODULAR -> "page/${menu.page.id}"
            Page.Template.MY_CONTENT -> "my-content"
            Page.Template.EPG -> "epg"
            Page.Template.MORE_SETTINGS -> "settings"
            Page.Template.DOWNLOADS -> "downloads"
            Page.Template.MORE -> "more"
            else -> ""
        }
        return PageEntry(menu.title, menu.id, menu.page, menu.isSelected, menu.isDisabled, route)
    }
}
