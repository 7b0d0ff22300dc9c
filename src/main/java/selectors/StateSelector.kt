package selectors

import androidx.compose.runtime.State
import app.common.PageEntry

/**
 * The main screen's derived values, by kind. 28: the navigation menus for the current auth state
 * (first = the menus, second = the auth state, read so the value is derived again when it changes).
 * 29: the index of the selected bottom-bar menu (first = the visible menus' state, second = the
 * current route): the first menu whose id the route contains, or -1 when none does or it is past
 * the fifth.
 */
class StateSelector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> {
            (second as State<*>).value
            first as List<*>
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val menus = (first as State<*>).value as List<PageEntry>
            val index = menus.indexOfFirst { (second as String).contains(it.id) }
            if (index <= 4) index else -1
        }
    }
}
