package app.show

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/** The show route's arguments (all but the show optional) and links (app1001://show/...). */
object ShowDestination {
    const val route = "show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument("assetId") { type = NavType.StringType },
        navArgument("seasonId") { type = NavType.StringType; defaultValue = "" },
        navArgument("episodeId") { type = NavType.StringType; defaultValue = "" },
        navArgument("autoPlay") { type = NavType.BoolType; defaultValue = false },
        navArgument("comingSoon") { type = NavType.BoolType; defaultValue = false },
    )

    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "app1001://show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}" },
    )
}
