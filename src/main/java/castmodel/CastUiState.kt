package castmodel

import com.google.android.gms.cast.framework.CastSession

/** What the app shows of Cast: the connection, the session and what the receiver plays. */
data class CastUiState(
    val connectionState: CastConnectionState,
    val session: CastSession?,
    val playbackState: PlaybackState,
) {
    /** The connection's state with the session's receiver. */
    val connection: CastConnection get() = CastConnection(connectionState, session?.castDevice?.friendlyName)
    val castSession: CastSession? get() = session
    val mediaState: MediaState get() = playbackState.mediaState

    companion object {
        val INITIAL = CastUiState(CastConnectionState.UNKNOWN, null, PlaybackState())
    }
}

/** The receiver's player: its media, state and progress. */
data class PlaybackState(
    val mediaState: MediaState = MediaState.EMPTY,
    val playerState: PlayerState = PlayerState.UNKNOWN,
    val isPlayingAd: Boolean = false,
    val isLiveStream: Boolean = false,
    val progressMs: Long = 0L,
    val durationMs: Long = 0L,
)
