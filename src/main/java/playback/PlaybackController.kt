package playback

/** Hands the player's events on (kind 14's captured lambda sends them). */
fun interface PlaybackController {
    fun onEvent(event: player.PlayerEvent, value: Any?)
}
