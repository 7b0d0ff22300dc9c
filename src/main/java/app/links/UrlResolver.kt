package app.links

import app.pages.SpecialPage

/** Where a special page is opened: the route of its static-page destination. */
object UrlResolver {
    /** The page's CMS id, under which its destination is registered; its type's route when the configuration names none. */
    fun resolve(page: SpecialPage, pageId: String): String = pageId.ifEmpty { page.type.route }
}
