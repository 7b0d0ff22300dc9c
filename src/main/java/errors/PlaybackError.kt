package errors

/** Why playback could not start: the video is blocked in the user's region, or anything else. */
sealed interface PlaybackError {
    data object GeoBlocked : PlaybackError
    data object Generic : PlaybackError
}
