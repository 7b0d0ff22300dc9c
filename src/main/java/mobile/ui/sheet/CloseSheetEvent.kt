package mobile.ui.sheet

/** A screen's effect: close its bottom sheet. */
data object CloseSheetEvent
