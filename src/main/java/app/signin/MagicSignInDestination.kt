package app.signin

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/** The magic-link sign-in graph ("magic-sign-in_destination"): the link's one-time code, and the link. */
object MagicSignInDestination {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("code") { type = NavType.StringType; defaultValue = "" },
    )

    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "mobile1001://auto-login?code={code}" },
    )
}
