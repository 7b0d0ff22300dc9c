package app.navactions

import androidx.compose.runtime.State

/** The main navigation's helpers. */
object MainNavigation {
    /** Whether the subscription flow starts from a signed-in session: the login state's value. */
    fun originOf(loginState: State<Any?>): Boolean = loginState.value == true
}
