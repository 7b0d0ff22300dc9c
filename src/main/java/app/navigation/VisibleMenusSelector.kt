package app.navigation

import androidx.compose.runtime.State
import app.common.PageEntry

/**
 * The menus the bottom bar shows: the available menus, the starting menu when there are none yet.
 */
class VisibleMenusSelector(
    val availableMenus: State<*>,
    val startingNavigationMenu: PageEntry,
) : () -> List<PageEntry> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<PageEntry> =
        (availableMenus.value as List<PageEntry>?).takeUnless { it.isNullOrEmpty() } ?: listOf(startingNavigationMenu)
}
