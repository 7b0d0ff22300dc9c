package event

/** Forget the signed-out user's session data. */
data object ClearSession
