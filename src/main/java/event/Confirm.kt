package event

/** The dialog's confirming choice. */
data object Confirm
