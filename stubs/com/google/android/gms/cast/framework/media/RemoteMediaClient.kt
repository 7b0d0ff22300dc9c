// Stand-in for the Cast framework's RemoteMediaClient (play-services-cast-framework, not served):
// the client of one receiver session; it keeps its callbacks and answers each load with the media
// loaded (this host has no receiver to refuse it).
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus

class RemoteMediaClient {
    abstract class Callback {
        open fun onStatusUpdated() {}
    }

    fun interface ProgressListener {
        fun onProgressUpdated(progressMs: Long, durationMs: Long)
    }

    /** The outcome of one request. */
    class MediaChannelResult(val mediaError: MediaError?)

    /** A request's pending outcome, handed to the callback once known. */
    class PendingResult(private val result: MediaChannelResult) {
        fun setResultCallback(callback: (MediaChannelResult) -> Unit) = callback(result)
    }

    private val callbacks = mutableListOf<Callback>()
    private val progressListeners = mutableListOf<ProgressListener>()
    var mediaStatus: MediaStatus? = null
    var mediaInfo: MediaInfo? = null
    val isPlayingAd: Boolean get() = false
    val isLiveStream: Boolean get() = mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE

    fun hasMediaSession(): Boolean = mediaInfo != null
    fun registerCallback(callback: Callback) { callbacks += callback }
    fun unregisterCallback(callback: Callback) { callbacks -= callback }
    fun addProgressListener(listener: ProgressListener, periodMs: Long): Boolean = progressListeners.add(listener)
    fun removeProgressListener(listener: ProgressListener) { progressListeners -= listener }

    fun load(request: MediaLoadRequestData): PendingResult {
        mediaInfo = request.mediaInfo
        mediaStatus = MediaStatus(if (request.autoplay) MediaStatus.PLAYER_STATE_PLAYING else MediaStatus.PLAYER_STATE_PAUSED, 0)
        callbacks.toList().forEach { it.onStatusUpdated() }
        return PendingResult(MediaChannelResult(null))
    }
}
