package app.playback

/** A callback the player screen gives the media controls (their top-bar buttons). */
fun interface ControlsListener {
    operator fun invoke()
}
