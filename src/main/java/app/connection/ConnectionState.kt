package app.connection

/**
 * The player's link to a receiver (the cast session), as the player view model's connectionState
 * holds it: connected (AdsManagerState) or not.
 */
sealed interface ConnectionState

/** Connected: the video goes to the receiver. */
data object AdsManagerState : ConnectionState

/** No connection. */
data object Disconnected : ConnectionState
