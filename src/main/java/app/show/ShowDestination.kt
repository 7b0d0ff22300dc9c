/*
 * Declares the show screen's navigation contract: a route pattern, matching argument definitions
 * and one deep link. The argument names must match the placeholders in both patterns so the
 * navigation library can fill them.
 */
package app.show

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.navigation2.NavArgumentDefaults

/** The show route's arguments (all but the show optional) and links (app1001://show/...). */
object ShowDestination {
    /**
     * assetId is a path segment and has to be present. The other four are query parameters, which
     * take their NavArgumentDefaults values when absent.
     */
    const val route = "show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument("assetId") { type = NavType.StringType },
        navArgument("seasonId") { NavArgumentDefaults.DEFAULT_EMPTY_STRING.invoke(this) },
        navArgument("episodeId") { NavArgumentDefaults.DEFAULT_EMPTY_STRING.invoke(this) },
        navArgument("autoPlay") { NavArgumentDefaults.DEFAULT_FALSE.invoke(this) },
        navArgument("comingSoon") { NavArgumentDefaults.DEFAULT_FALSE.invoke(this) },
    )

    /**
     * Uses the same placeholders as the route under the app1001 scheme, so a link fills the same
     * arguments.
     */
    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "app1001://show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}" },
    )
}
