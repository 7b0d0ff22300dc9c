package app.activation

import app.main.PageEntry

/**
 * UI event carrying the page entry whose menu item was clicked.
 */
data class LogMenuClickedEvent(val item: PageEntry) : UiEvent
