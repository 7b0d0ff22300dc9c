package mobile.ui.navigation

/** A screen's effect: go back. */
data object NavigateBackEvent
