package playbackerrors

/**
 * Why a video could not play, as the player's error dialog tells it: each kind picks the dialog's
 * message and whether it offers Retry. A state the dialog should not show reports isVisible false.
 */
sealed class VideoErrorState(val isVisible: Boolean)

/** The video may not be played here (rights or device); no retry. */
data object PlaybackBlockedError : VideoErrorState(true) {
    @JvmStatic
    val instance: PlaybackBlockedError get() = this
}

/** The content is gone or not offered; no retry. */
data object ContentUnavailableError : VideoErrorState(true) {
    @JvmStatic
    val instance: ContentUnavailableError get() = this
}

/** The connection failed; retry. */
data object NetworkError : VideoErrorState(true) {
    @JvmStatic
    val instance: NetworkError get() = this
}

/** The server failed; retry. */
data object ServerError : VideoErrorState(true) {
    @JvmStatic
    val instance: ServerError get() = this
}
