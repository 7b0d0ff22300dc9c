package app.state

/** What a plugin knows of the playback it tracks; [reset] when a session stops. */
open class PlaybackState {
    var isInitialized = false
    var isPlaying = false
    var isPaused = false
    var isSeeking = false
    var isBuffering = false

    open fun reset() {
        isInitialized = false
        isPlaying = false
        isPaused = false
        isSeeking = false
        isBuffering = false
    }
}
