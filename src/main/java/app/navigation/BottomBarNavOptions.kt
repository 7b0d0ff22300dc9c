/*
 * Holds one nav-options block per destination, chosen by index, to apply to a NavOptionsBuilder
 * when navigating. Indices 0 to 6 set launchSingleTop and restoreState on the builder passed in,
 * and only index 5 turns launchSingleTop on. Any other index treats the argument as a number and
 * returns it as an Int. The companion holds one shared instance per index.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

class BottomBarNavOptions(
    val index: Int,
) : (Any?) -> Any {

    /**
     * The argument is untyped. For indices 0 to 6 it must be a NavOptionsBuilder and for the
     * others a Number, or the cast throws ClassCastException. The builder branches return Unit.
     */
    override fun invoke(
        p1: Any?,
    ): Any {
        return when (index) {
            0 -> { // HOME
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            1 -> { // SEARCH
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            2 -> { // SESSION
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            3 -> { // SETTINGS
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            4 -> { // PROFILE
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            // Example: navigating with CONTENT to a route that is already on top of the back stack
            // reuses that entry instead of pushing a second copy, because launchSingleTop is true
            // here.
            5 -> { // CONTENT
                with(p1 as NavOptionsBuilder) {
                    restoreState = false
                    launchSingleTop = true
                }
            }

            6 -> { // LANGUAGE
                with(p1 as NavOptionsBuilder) {
                    launchSingleTop = false
                    restoreState = false
                }
            }

            // Example: passing 3.7 returns 3, because toInt truncates toward zero. No builder
            // fields are set on this path.
            7 -> { // SUBSCRIPTION
                (p1 as Number).toInt()
            }

            else -> { // BOTTOM_BAR
                (p1 as Number).toInt()
            }
        }
    }

    /**
     * These are shared instances for indices 0 to 8. Index 8, like any index outside 0 to 7, falls
     * to the else branch and behaves exactly like index 7.
     */
    companion object {
        val HOME = BottomBarNavOptions(
            index = 0,
        )
        val SEARCH = BottomBarNavOptions(
            index = 1,
        )
        val SESSION = BottomBarNavOptions(
            index = 2,
        )
        val SETTINGS = BottomBarNavOptions(
            index = 3,
        )
        val PROFILE = BottomBarNavOptions(
            index = 4,
        )
        val CONTENT = BottomBarNavOptions(
            index = 5,
        )
        val LANGUAGE = BottomBarNavOptions(
            index = 6,
        )
        val SUBSCRIPTION = BottomBarNavOptions(
            index = 7,
        )
        val BOTTOM_BAR = BottomBarNavOptions(
            index = 8,
        )
    }
}
