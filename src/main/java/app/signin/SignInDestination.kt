package app.signin

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * The sign-in graph ("sign-in_destination"): the arguments of [SignInRoute] with their defaults,
 * so that pushing the graph's own route opens the screen as from nowhere in particular (no
 * subscription next, no content to return to), and the app link that opens it.
 */
object SignInDestination {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("proceed_to_subscription") { type = NavType.BoolType; defaultValue = false },
        navArgument("back_to_content_details") { type = NavType.BoolType; defaultValue = false },
        navArgument("asset_id") { type = NavType.StringType; defaultValue = "" },
    )

    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink {
            uriPattern = "mobile1001://sign-in?proceed_to_subscription={proceed_to_subscription}" +
                "&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
        },
    )
}
