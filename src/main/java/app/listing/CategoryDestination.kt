/*
 * Declares the category route's three string arguments and a deep link with the same placeholders,
 * so in-app navigation and an opened link both fill the arguments that CategoryScreen reads.
 */
package app.listing

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.page.ui.PageNavArgument

/** The category grid: "category/{categoryId}?type={categoryType}&title={categoryTitle}", also opened by deep link. */
object CategoryDestination {
    /**
     * A missing categoryType becomes MOVIE, and CategoryScreen also treats any value other than
     * SHOW as MOVIE.
     */
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("categoryId") { type = NavType.StringType },
        navArgument("categoryType") { type = NavType.StringType; defaultValue = "MOVIE" },
        navArgument("categoryTitle", PageNavArgument.stringArgument),
    )
    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "mobile1001://category/{categoryId}?type={categoryType}&title={categoryTitle}" },
    )
}
