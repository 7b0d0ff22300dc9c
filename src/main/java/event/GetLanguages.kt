package event

/** Load the languages the CMS offers. */
data object GetLanguages
