package app.playback

/** Callbacks the media controls start with until the screen sets its own. */
object DefaultActions {
    /** Does nothing with the option it is given. */
    val noOp: (Int) -> Unit = {}
}
