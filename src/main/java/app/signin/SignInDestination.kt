package app.signin

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * The sign-in screen's route ([SignInRoute]): its arguments with their defaults (no subscription
 * next, no content to return to, as on SignInNavGraph's "sign-in_destination"), and the app link
 * that opens it.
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
