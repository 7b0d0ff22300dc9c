package videostate

import app.navigation.PlaybackErrorType

/** The player's video states before any outcome is known. */
object VideoStates {
    /** No video loaded into the player yet. */
    @JvmField
    val PLAYER_LOAD_ERROR: PlaybackErrorType = PlaybackErrorType.Default
}
