package castmedia

import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import org.json.JSONObject

/** Builds the Cast media of a catalog video: its source URL, the stream's content type, metadata and custom data. */
object CastMediaInfoFactory {
    fun toMediaInfo(video: Video, source: Source, metadata: MediaMetadata, customData: JSONObject?): MediaInfo =
        MediaInfo.Builder(source.url)
            .setContentType(if (source.deliveryType == DeliveryType.DASH) "application/dash+xml" else "application/x-mpegURL")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .setCustomData(customData)
            .build()

    /** As [toMediaInfo], for the player's current video: none without a video or its metadata. */
    fun createCastMediaInfo(video: Video?, source: Source, metadata: MediaMetadata?, customData: JSONObject?): MediaInfo? =
        if (video == null || metadata == null) null else toMediaInfo(video, source, metadata, customData)
}
