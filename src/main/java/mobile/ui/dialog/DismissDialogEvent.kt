package mobile.ui.dialog

/** A screen's effect: close the dialog it shows. */
data object DismissDialogEvent
