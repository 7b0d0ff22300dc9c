package app.menu

import app.common.PageEntry
import app1001.common.domain.model.AuthState

/**
 * What a tap on one of the More page's top-menu entries does: an entry that is listed and not
 * disabled opens through the caller's [navigate] (the page behind it decides what a signed-out user
 * sees, so [AuthState] only comes along).
 */
class MenuActionHandler {
    fun handle(authState: AuthState, entry: PageEntry, entries: List<PageEntry>, navigate: (Any?) -> Unit) {
        if (!entry.isDisabled && entry in entries) navigate(entry)
    }
}
