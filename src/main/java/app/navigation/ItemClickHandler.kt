/*
 * Passes the clicked entry's id to onItemClick with true; every kind takes the same path.
 */
package app.navigation

import app.common.PageEntry

class ItemClickHandler(
    val onItemClick: (String, Boolean) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(entry: Any?) = when(kind) {
        0 -> onItemClick((entry as PageEntry).id, true)
        else -> onItemClick((entry as PageEntry).id, true)
    }
}
