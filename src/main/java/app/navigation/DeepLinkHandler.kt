package app.navigation

import android.content.Intent
import androidx.navigation.hasDeepLink
import androidx.navigation.navigateDeepLink
import navigation.AppNavigator

/**
 * Navigates to the deep link carried by the intent when the navigation graph can handle it.
 * @param intent The intent that was used to launch the app.
 * @param navigationHost The navigation host that will be used to navigate to the correct screen.
 */
suspend fun handleDeepLink(intent: Intent?, navigationHost: AppNavigator) {
    // A null intent or an intent without data is ignored.
    if (intent != null && intent.data != null) {
        val navController = navigationHost.navController
        val graph = navController.graph
        // intent.data is read again with `!!`, which relies on the data not changing after the
        // null check.
        if (graph.hasDeepLink(intent.data!!)) {
            val navDeepLinkRequest = androidx.navigation.NavDeepLinkRequest(intent.data!!, null, null)
            navController.navigateDeepLink(navDeepLinkRequest, null)
        }
    }
}
