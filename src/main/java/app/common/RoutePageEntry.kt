package app.common

import app1001.common.domain.model.cms.Page

/**
 * A page reached by route rather than from a menu (the sub-navigation routes): the route pattern
 * the graph registers, and the page it shows.
 */
data class RoutePageEntry(
    val route: String,
    val page: Page,
)
