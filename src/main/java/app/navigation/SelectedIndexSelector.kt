package app.navigation

import app.common.PageEntry

/**
 * The bottom bar's selected index: the first entry whose id the current route contains, or -1
 * when none does or it is past the fifth.
 */
class SelectedIndexSelector(
    val kind: Int,
    val entries: List<PageEntry>?,
    val route: String,
) : () -> Int {
    override fun invoke(): Int {
        val index = entries.orEmpty().indexOfFirst { route.contains(it.id) }
        return if (index <= 4) index else -1
    }
}
