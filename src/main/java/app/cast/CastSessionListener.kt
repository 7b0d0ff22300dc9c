/*
 * Translates Cast SDK callbacks into updates of the delegate's uiState. Cast state changes set
 * connectionState; session start, resume and end set or clear session; status and progress
 * callbacks rewrite playbackState. setRemoteMediaClient keeps the listener registered on at most
 * one RemoteMediaClient at a time, and both the session callbacks and CastDelegate's lifecycle
 * methods call it. Every write goes through MutableStateFlow.update, so each change copies the
 * previous state and keeps the fields it does not touch.
 */
package app.cast

import android.util.Log
import castmodel.CastConnectionState
import castmodel.MediaState
import castmodel.PlayerState
import castutil.CastReasonFormatter
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.flow.update

class CastSessionListener(val delegate: CastDelegate) :
    CastStateListener,
    SessionManagerListener<CastSession>,
    RemoteMediaClient.Callback(),
    RemoteMediaClient.ProgressListener {

    private var remoteMediaClient: RemoteMediaClient? = null

    /**
     * Returning early on an equal client avoids registering the same callbacks twice. Otherwise
     * the old client is detached before the new one is attached, and passing null only detaches.
     */
    fun setRemoteMediaClient(client: RemoteMediaClient?) {
        if (this.remoteMediaClient == client) return
        val oldClient = this.remoteMediaClient
        oldClient?.unregisterCallback(this)
        oldClient?.removeProgressListener(this)
        this.remoteMediaClient = client
        client?.let {
            Log.d("VDKCastSession", "setRemoteMediaClient not null")
            it.registerCallback(this)
            // Progress is reported every 1000 ms, which drives onProgressUpdated.
            it.addProgressListener(this, 1000) // 1 sn
            // Seeds playback state from the new client right away instead of waiting for the first
            // status callback.
            updateMediaState()
        }
    }

    /**
     * Does nothing when no client is set. It derives player and media state from the current
     * client and replaces them, along with isPlayingAd and isLiveStream, in one update. The
     * progress fields are left to onProgressUpdated.
     */
    fun updateMediaState() {
        remoteMediaClient?.let { client ->
            val playerState = when (client.mediaStatus?.playerState) {
                MediaStatus.PLAYER_STATE_PLAYING -> PlayerState.PLAYING
                MediaStatus.PLAYER_STATE_PAUSED -> PlayerState.PAUSED
                MediaStatus.PLAYER_STATE_BUFFERING -> PlayerState.BUFFERING
                MediaStatus.PLAYER_STATE_LOADING -> PlayerState.LOADING
                MediaStatus.PLAYER_STATE_IDLE -> {
                    // Idle after the media finished is reported as UNKNOWN; idle for any other
                    // reason gives IDLE.
                    if (client.mediaStatus?.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                        PlayerState.UNKNOWN
                    } else {
                        PlayerState.IDLE
                    }
                }
                else -> PlayerState.UNKNOWN
            }

            val mediaInfo = client.mediaInfo
            val metadata = mediaInfo?.metadata
            // mediaInfo and its metadata must both exist, otherwise the state is MediaState.EMPTY.
            val mediaState = if (mediaInfo != null && metadata != null) {
                // A missing content id, title or subtitle becomes an empty string. Only the first
                // image is used, and no images give an empty imageUrl.
                MediaState(
                    type = when (metadata.mediaType) {
                        // Media type is stored as an int: movie 2, TV show 3, music track 4, any
                        // other type 1.
                        MediaMetadata.MEDIA_TYPE_MOVIE -> 2
                        MediaMetadata.MEDIA_TYPE_TV_SHOW -> 3
                        MediaMetadata.MEDIA_TYPE_MUSIC_TRACK -> 4
                        else -> 1
                    },
                    contentId = mediaInfo.contentId ?: "",
                    title = metadata.getString("com.google.android.gms.cast.metadata.TITLE") ?: "",
                    subtitle = metadata.getString("com.google.android.gms.cast.metadata.SUBTITLE") ?: "",
                    imageUrl = if (metadata.images.isNotEmpty()) metadata.images.first().url.toString() else ""
                )
            } else {
                MediaState.EMPTY
            }

            Log.d("VDKCastSession", "updateMediaState mediaStatus: ${client.mediaStatus?.toJson()}")
            // update reruns the lambda if another writer changed the value in between, so
            // concurrent status and progress writes do not lose each other's fields.
            delegate.uiState.update {
                it.copy(
                    playbackState = it.playbackState.copy(
                        mediaState = mediaState,
                        playerState = playerState,
                        isPlayingAd = client.isPlayingAd,
                        isLiveStream = client.isLiveStream
                    )
                )
            }
        }
    }

    override fun onCastStateChanged(state: Int) {
        Log.d("VDKCastSession", "onCastStateChanged $state")
        // Any value other than the four known constants maps to UNKNOWN.
        val connectionState = when (state) {
            CastState.NO_DEVICES_AVAILABLE -> CastConnectionState.NO_DEVICE_AVAILABLE
            CastState.NOT_CONNECTED -> CastConnectionState.NOT_CONNECTED
            CastState.CONNECTING -> CastConnectionState.CONNECTING
            CastState.CONNECTED -> CastConnectionState.CONNECTED
            else -> CastConnectionState.UNKNOWN
        }
        
        delegate.uiState.update { it.copy(connectionState = connectionState) }
    }

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        Log.d("VDKCastSession", "onProgressUpdated progressMs: $progressMs durationMs: $durationMs")
        // Only the two progress fields change; media and player state come from updateMediaState.
        delegate.uiState.update {
            it.copy(
                    playbackState = it.playbackState.copy(progressMs = progressMs, durationMs = durationMs)
            )
        }
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        Log.d("VDKCastSession", "onSessionEnded. Reason: " + CastReasonFormatter.format(error))
        // Ending clears both the stored session and the client registration.
        delegate.uiState.update { it.copy(session = null) }
        setRemoteMediaClient(null)
    }

    /**
     * These failure callbacks, like the starting, ending and resuming ones below, only log and
     * leave uiState unchanged.
     */
    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        Log.d("VDKCastSession", "onSessionResumeFailed. Reason: " + CastReasonFormatter.format(error))
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        Log.d("VDKCastSession", "onSessionStarted. Session Id: $sessionId")
        // A started or resumed session is stored and its client attached, which also seeds the
        // playback state.
        delegate.uiState.update { it.copy(session = session) }
        setRemoteMediaClient(session.remoteMediaClient)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        Log.d("VDKCastSession", "onSessionStartFailed. Reason: " + CastReasonFormatter.format(error))
    }

    override fun onSessionStarting(session: CastSession) {
        Log.d("VDKCastSession", "onSessionStarting")
    }

    override fun onSessionEnding(session: CastSession) {
        Log.d("VDKCastSession", "onSessionEnding")
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        Log.d("VDKCastSession", "onSessionResumed. wasSuspended $wasSuspended")
        delegate.uiState.update { it.copy(session = session) }
        setRemoteMediaClient(session.remoteMediaClient)
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        Log.d("VDKCastSession", "onSessionResuming")
    }

    override fun onSessionSuspended(session: CastSession, error: Int) {
        Log.d("VDKCastSession", "onSessionSuspended. Reason: " + CastReasonFormatter.format(error))
        // Suspension detaches the client but keeps the stored session, unlike onSessionEnded.
        setRemoteMediaClient(null)
    }

    override fun onStatusUpdated() {
        Log.d("VDKCastSession", "onStatusUpdated")
        // Each media status change from the client re-derives the playback state.
        updateMediaState()
    }
}
