// Stand-in for the Cast SDK's media model (play-services-cast, not served): the media a receiver
// plays (MediaInfo), its metadata, the load request and the receiver's status, as plain values.
package com.google.android.gms.cast

import com.google.android.gms.common.images.WebImage
import org.json.JSONObject

class MediaMetadata(val mediaType: Int) {
    private val strings = mutableMapOf<String, String>()
    val images = mutableListOf<WebImage>()

    /**
     * Any key and value are stored as given; the Cast SDK's putString throws
     * IllegalArgumentException for an empty key or a predefined key that is not string-typed.
     */
    fun putString(key: String, value: String) { strings[key] = value }
    /**
     * This reads back only what putString stored; the SDK's getString also throws for a predefined
     * key that is not string-typed.
     */
    fun getString(key: String): String? = strings[key]
    fun addImage(image: WebImage) { images += image }

    companion object {
        const val MEDIA_TYPE_GENERIC = 0
        const val MEDIA_TYPE_MOVIE = 1
        const val MEDIA_TYPE_TV_SHOW = 2
        const val MEDIA_TYPE_MUSIC_TRACK = 3
        const val KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE"
        const val KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE"
    }
}

class MediaInfo private constructor(
    val contentId: String?,
    val contentType: String?,
    val streamType: Int,
    val metadata: MediaMetadata?,
    val customData: JSONObject?,
) {
    class Builder(private val contentId: String) {
        private var contentType: String? = null
        private var streamType = STREAM_TYPE_BUFFERED
        private var metadata: MediaMetadata? = null
        private var customData: JSONObject? = null
        fun setContentType(type: String?) = apply { contentType = type }
        fun setStreamType(type: Int) = apply { streamType = type }
        fun setMetadata(value: MediaMetadata?) = apply { metadata = value }
        fun setCustomData(value: JSONObject?) = apply { customData = value }
        fun build() = MediaInfo(contentId, contentType, streamType, metadata, customData)
    }

    companion object {
        const val STREAM_TYPE_BUFFERED = 1
        const val STREAM_TYPE_LIVE = 2
    }
}

class MediaLoadRequestData private constructor(val mediaInfo: MediaInfo?, val currentTime: Long, val autoplay: Boolean) {
    class Builder {
        private var mediaInfo: MediaInfo? = null
        private var currentTime = 0L
        private var autoplay = true
        fun setMediaInfo(value: MediaInfo?) = apply { mediaInfo = value }
        fun setCurrentTime(value: Long) = apply { currentTime = value }
        fun setAutoplay(value: Boolean) = apply { autoplay = value }
        fun build() = MediaLoadRequestData(mediaInfo, currentTime, autoplay)
    }
}

class MediaError(val reason: String?)

class MediaStatus(val playerState: Int, val idleReason: Int) {
    fun toJson(): JSONObject = JSONObject().put("playerState", playerState).put("idleReason", idleReason)

    companion object {
        const val PLAYER_STATE_UNKNOWN = 0
        const val PLAYER_STATE_IDLE = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSED = 3
        const val PLAYER_STATE_BUFFERING = 4
        const val PLAYER_STATE_LOADING = 5
        const val IDLE_REASON_FINISHED = 1
    }
}
