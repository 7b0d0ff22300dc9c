package app.navigation

import W.S0_2
import app.callbacks.ActionCallback
import app.collections.CollectionUtils
import app.common.PageEntry
import navigation.AppNavigator

class AssetRouteLauncher(
    private val navigator: AppNavigator,
    private val assetsState: S0_2<List<PageEntry>>?,
    private val kind: Int
) : ActionCallback {

    /**
     * Kind only picks the bottom-bar options: 0 for subscription, 1 for profile and anything else
     * for search. The destination is always the first entry's route.
     */
    override fun invoke(): Any {
        val unit = Unit
        val navigator = this.navigator
        val assetsState = this.assetsState
        when (kind) {
            0 -> {
                val menuItem: PageEntry = moreMenuItem
                // assetsState must not be null, or !! throws. The cast only checks that value is a
                // List, because the element type is erased.
                navigator.navigateWithOptions(
                    CollectionUtils.first(assetsState!!.value as List<PageEntry>).route,
                    BottomBarNavOptions.subscriptionOptions
                )
                return unit
            }

            1 -> {
                val menuItem: PageEntry = moreMenuItem
                navigator.navigateWithOptions(
                    CollectionUtils.first(assetsState!!.value as List<PageEntry>).route,
                    BottomBarNavOptions.profileOptions
                )
                return unit
            }

            else -> {
                val menuItem: PageEntry = moreMenuItem
                navigator.navigateWithOptions(
                    CollectionUtils.first(assetsState!!.value as List<PageEntry>).route,
                    BottomBarNavOptions.searchOptions
                )
                return unit
            }
        }
    }
}
