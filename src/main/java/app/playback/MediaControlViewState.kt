package app.playback

/**
 * The media controls' time line: the progress and duration as shown (m:ss) and in ms. Empty and
 * zero until the first progress event.
 */
data class MediaControlViewState(
    val progress: String,
    val duration: String,
    val progressLong: Long,
    val durationLong: Long,
)
