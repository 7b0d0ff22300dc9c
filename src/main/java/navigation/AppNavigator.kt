package navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * The app's navigator over its NavHostController. navigateTo's flag keeps a single copy of the
 * destination on top of the back stack (launchSingleTop); navigate applies one of the
 * BottomBarNavOptions to the navigation.
 */
class AppNavigator(val navController: NavHostController) {
    fun navigateTo(route: String, singleTop: Boolean) {
        navController.navigate(route) { launchSingleTop = singleTop }
    }

    fun navigate(route: String, options: (Any?) -> Any) {
        navController.navigate(route) { options(this) }
    }

    fun close() {
        navController.popBackStack()
    }
    /** Up from the current destination; false when there is nowhere to go. */
    fun navigateUp(): Boolean = navController.navigateUp()
}
