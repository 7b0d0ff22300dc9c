package event

/** The dialog's cancelling choice. */
data object Cancel
