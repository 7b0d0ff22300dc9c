package mobile.ui.refresh

/** A screen's effect: load its content again. */
data object RefreshEvent
