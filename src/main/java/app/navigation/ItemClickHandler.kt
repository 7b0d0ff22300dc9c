package app.navigation

import app.common.PageEntry

class ItemClickHandler(
    val arg: (String, Boolean) -> Unit,
    val t: Int
) : (Any?) -> Unit {
    /**
     * Both branches pass the entry id with true. A non-PageEntry argument throws.
     */
    override operator fun invoke(entry: Any?) = when(t) {
        0 -> arg((entry as PageEntry).id, true)
        else -> arg((entry as PageEntry).id, true)
    }
}
