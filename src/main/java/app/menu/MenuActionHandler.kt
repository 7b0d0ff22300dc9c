package app.menu

import app.common.PageEntry
import app1001.common.domain.model.AuthState

/**
 * What a tap on one of the More page's top-menu entries does: an entry that is not disabled opens
 * through [onSelect], with the user's [AuthState] (the page behind it decides what a signed-out user
 * sees).
 */
class MenuActionHandler(private val onSelect: (PageEntry, AuthState) -> Unit) {
    fun handle(authState: AuthState, entry: PageEntry, entries: List<PageEntry>) {
        if (!entry.isDisabled && entry in entries) onSelect(entry, authState)
    }
}
