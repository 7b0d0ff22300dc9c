package app.main

/** Asks the screen to tell the user there is no connection. */
data object ConnectivityErrorEffect
