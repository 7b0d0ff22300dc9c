package app.lambda

import app.common.PageEntry
import app.menu.MenuActionHandler
import app1001.common.domain.model.AuthState

/**
 * A click of no argument. Kind 2: a More top-menu entry's tap, handed to its [MenuActionHandler]
 * with the user's auth state and all the entries; the entry opens through [onSelected].
 */
class ActionLambda(
    private val authState: AuthState,
    private val entry: PageEntry,
    private val handler: MenuActionHandler,
    private val entries: List<PageEntry>,
    private val onSelected: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> handler.handle(authState, entry, entries, onSelected)
        }
    }
}
