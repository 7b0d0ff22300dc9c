package event

/** Close the dialog that is shown. */
data object DismissDialog
