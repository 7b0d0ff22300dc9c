/*
 * UI event recording a menu click, with the clicked page entry.
 */
package app.activation

import app.common.PageEntry

data class LogMenuClickedEvent(val item: PageEntry) : UiEvent
