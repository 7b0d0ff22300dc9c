package event

/** Skipping a screen: sent before navigating up. */
data object Skip
