/*
 * Serializable sub-navigation entry that pairs a title and a route string, both defaulting to
 * empty, with a Page that has no default and must always be supplied.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class SubNavigationRoute(
    val title: String = "",
    val route: String = "",
    val page: Page
) {
    /**
     * Fixed route strings held as compile-time constants, reachable without creating an instance.
     */
    companion object {
        const val CATEGORY_ROUTE = "category"
        const val MOVIE_ROUTE = "movie"
        const val PLAYER_ROUTE = "player"
        const val PROGRAM_ROUTE = "program"
        const val SHOW_ROUTE = "show"
        const val VIEWALL_ROUTE = "view-all"
    }
}
