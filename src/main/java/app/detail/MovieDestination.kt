/*
 * Declares the movie route pattern, its typed arguments and the matching deep link for the
 * navigation graph.
 */
package app.detail

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/** The movie route's links: app1001://movie/{assetId}?autoPlay={autoPlay} opens it. */
object MovieDestination {
    const val route = "movie/{assetId}?autoPlay={autoPlay}"

    /**
     * autoPlay defaults to false, so a link without that parameter opens the movie without playing
     * it.
     */
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("assetId") { type = NavType.StringType },
        navArgument("autoPlay") { type = NavType.BoolType; defaultValue = false },
    )

    val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "app1001://movie/{assetId}?autoPlay={autoPlay}" })
}
