/*
 * Supplies navigation actions and one back stack query, chosen by kind. Kind 0 returns the current
 * back stack entry, which lets it serve as the snapshot flow block for onboarding. Kinds 1 to 3
 * navigate to named routes, and any other kind navigates to the sign-in route pattern with content
 * options.
 */
package app.navigation

import navigation.AppNavigator

class SignInNavigation(
    val navigator: AppNavigator,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This returns null when there is no current entry. Every other kind returns Unit.
            0 -> navigator.navController.currentBackStackEntry

            1 -> {
                navigator.navigateTo("sign-in_destination", false)
                Unit
            }

            2 -> {
                navigator.navigateTo("language", true)
                Unit
            }

            3 -> {
                navigator.navigateTo("language", false)
                Unit
            }

            else -> {
                // The route is passed with its placeholders unfilled, and the CONTENT options make
                // this navigation single-top.
                navigator.navigate("sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}", BottomBarNavOptions.CONTENT)
                Unit
            }
        }
    }
}
