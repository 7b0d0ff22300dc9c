package app.navactions

import androidx.navigation.NavOptionsBuilder

/** How a route is opened: applied to the navigation's options. */
class NavOptionsConfigurer(val configure: NavOptionsBuilder.() -> Unit) {
    companion object {
        /** One copy of the destination on top of the back stack. */
        val DEFAULT = NavOptionsConfigurer { launchSingleTop = true }
    }
}
