package event

/** Show the language choice. */
data object ShowLanguages
