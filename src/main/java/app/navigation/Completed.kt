package app.navigation

/** The video played to its end with nothing to play next: the player closes. */
data object Completed : PlaybackErrorType
