package event

/** Closing a screen (search's close button): sent before navigating up. */
data object Close
