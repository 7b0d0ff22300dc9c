package navigation

import androidx.navigation.NavOptionsBuilder

/** Navigation options the navigator's callers build with navOptions. */
object NavOptionsBuilders {
    /** Content details: one copy on top of the back stack, no state restored. */
    val CONTENT_DETAILS: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
        restoreState = false
    }
}
