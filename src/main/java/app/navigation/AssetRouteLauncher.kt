/*
 * Turns a click into bottom-bar navigation and returns Unit. It reads the current page entries
 * from a Compose State and takes the first entry's route. It then passes that route with a
 * BottomBarNavOptions preset to AppNavigator.navigate.
 */
package app.navigation

import androidx.compose.runtime.State
import app.callbacks.ActionCallback

import app.common.PageEntry
import navigation.AppNavigator

class AssetRouteLauncher(
    private val navigator: AppNavigator,
    private val assetsState: State<List<PageEntry>>?,
    private val kind: Int
) : ActionCallback {

    /**
     * Kind only picks the bottom-bar options: 0 for home, 1 for profile and anything else
     * for search. The destination is always the first entry's route.
     */
    override fun invoke(): Any {
        val unit = Unit
        val navigator = this.navigator
        // The State's value is read inside invoke, so the route comes from the list as it is when
        // the action fires, not when this object was built.
        val assetsState = this.assetsState
        when (kind) {
            0 -> {
                val menuItem: PageEntry = moreMenuItem
                // Navigation throws before it starts in two cases: a null assetsState fails the !!
                // check, and an empty list makes first() throw NoSuchElementException.
                navigator.navigate(
                    (assetsState!!.value as List<PageEntry>).first().route,
                    BottomBarNavOptions.HOME
                )
                return unit
            }

            1 -> {
                val menuItem: PageEntry = moreMenuItem
                navigator.navigate(
                    (assetsState!!.value as List<PageEntry>).first().route,
                    BottomBarNavOptions.PROFILE
                )
                return unit
            }

            else -> {
                val menuItem: PageEntry = moreMenuItem
                navigator.navigate(
                    (assetsState!!.value as List<PageEntry>).first().route,
                    BottomBarNavOptions.SEARCH
                )
                return unit
            }
        }
    }
}
