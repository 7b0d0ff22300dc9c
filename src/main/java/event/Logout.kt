package event

/** Sign the user out. */
data object Logout
