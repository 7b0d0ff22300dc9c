// Stand-in for the Brightcove Player SDK's video view (com.brightcove.player.view.BaseVideoView,
// not served; the real one renders through ExoPlayer): it holds the video it was given and plays it
// by the clock (SystemClock.uptimeMillis), so the position moves while it plays, stops at the
// video's duration and answers seeks; the event listeners it was given hear play, pause, seekTo and
// completed. The same events go on its event bus (eventEmitter: "didPlay", "didPause", "didSeekTo",
// "completed", "videoDurationChanged" and, every 500 ms while it plays, "progress" with the
// playhead and duration); a "seekTo" on the bus (the seek bar's) moves the playhead. A video with
// no duration is live (videoDisplay.isLive). Closed captions: on or off, and the caption track the
// controller selected. Its bandwidth meter and Widevine license URL are held for the app's player
// activity (no decryption here). As a video is set, as the SDK does: its caption sources' languages
// go out in "captionsLanguages", and the selected source's manifest (DASH first, else HLS) is read
// for its video renditions (videoDisplay.videoFormats), then "renditionChanged" with the first.
package com.brightcove.player.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import android.widget.FrameLayout
import backend.LocalBackend
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.upstream.BandwidthMeter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class BaseVideoView(context: Context) : FrameLayout(context) {
    private val listeners = mutableMapOf<String, MutableList<(Map<String, Any?>) -> Unit>>()
    private var basePosition = 0L
    private var startedAt = -1L

    var currentVideo: Video? = null
        private set

    val isPlaying: Boolean get() = startedAt >= 0 && currentPositionLong < durationLong

    /** The video's duration (ms), from its catalog fields. */
    val durationLong: Long get() = (currentVideo?.properties?.get(Video.Fields.DURATION) as? Number)?.toLong() ?: 0L

    val currentPositionLong: Long
        get() {
            val position = if (startedAt >= 0) basePosition + SystemClock.uptimeMillis() - startedAt else basePosition
            return if (durationLong > 0) position.coerceAtMost(durationLong) else position
        }

    /** Listens to one event type: "play", "pause", "seekTo", "completed". */
    fun on(eventType: String, listener: (Map<String, Any?>) -> Unit) {
        listeners.getOrPut(eventType) { mutableListOf() } += listener
    }

    private fun emit(eventType: String, properties: Map<String, Any?> = emptyMap()) {
        listeners[eventType].orEmpty().toList().forEach { it(properties) }
        if (eventType != "seekTo") eventEmitter.emit(if (eventType == "completed") eventType else "did" + eventType.replaceFirstChar { it.uppercase() }, properties)
    }

    /**
     * The player's meter of the stream's download rate (ExoPlayer's in the SDK): this view loads
     * no media segments, so its listeners get no samples.
     */
    val bandwidthMeter: BandwidthMeter = object : BandwidthMeter {
        private val listeners = mutableListOf<BandwidthMeter.EventListener>()

        override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
            listeners += eventListener
        }
    }

    /** Where a DRM stream's Widevine license comes from (the SDK's Widevine plugin); this view plays without decrypting. */
    var widevineLicenseUrl: String? = null

    /** The player's event bus. */
    val eventEmitter: EventEmitter = EventEmitterImpl()

    /** The display of the video: a video with no duration is a live stream. */
    val videoDisplay = VideoDisplay()

    inner class VideoDisplay {
        val isLive: Boolean get() = currentVideo != null && durationLong <= 0

        /** The video renditions of the playing source's manifest (ExoPlayer's video tracks). */
        val videoFormats: List<Format> get() = formats
    }

    private var formats = emptyList<Format>()

    private val ticker = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            emitProgress()
            if (isPlaying) ticker.postDelayed(this, 500) else if (durationLong in 1..currentPositionLong) emit("completed")
        }
    }

    private fun emitProgress() {
        val position = currentPositionLong
        eventEmitter.emit(
            "progress",
            mapOf(
                "playheadPosition" to position.toInt(), "playheadPositionLong" to position,
                "progressBarPlayheadPositionLong" to position,
                "duration" to durationLong.toInt(), "durationLong" to durationLong,
            ),
        )
    }

    init {
        eventEmitter.on("seekTo", EventListener { moveTo(it.getLongProperty("seekPosition")) })
    }

    var isClosedCaptioningEnabled: Boolean = false
        private set
    private val captions = ClosedCaptioningController()

    fun setClosedCaptioningEnabled(enabled: Boolean) {
        isClosedCaptioningEnabled = enabled
    }

    fun getClosedCaptioningController(): ClosedCaptioningController = captions

    /** Picks the caption track by its index in the controller's list (0: none). */
    class ClosedCaptioningController {
        var selectedIndex: Int = 0
            private set

        fun selectCaptions(index: Int) {
            selectedIndex = index
        }
    }

    fun add(video: Video) {
        currentVideo = video
        basePosition = 0
        startedAt = -1
        eventEmitter.emit("videoDurationChanged", mapOf("duration" to durationLong.toInt(), "durationLong" to durationLong))
        (video.properties[Video.Fields.CAPTION_SOURCES] as? Map<*, *>)?.keys?.takeIf { it.isNotEmpty() }
            ?.let { eventEmitter.emit("captionsLanguages", mapOf("languages" to it.map(Any?::toString))) }
        formats = emptyList()
        val source = listOf(DeliveryType.DASH, DeliveryType.HLS).firstNotNullOfOrNull { video.sourceCollections?.get(it)?.sources?.firstOrNull() } ?: return
        client.newCall(Request.Builder().url(LocalBackend.resolve(source.url)).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) {
                val manifest = response.use { if (it.isSuccessful) it.body?.string().orEmpty() else "" }
                // DASH: each video Representation's height; HLS: each variant's RESOLUTION.
                val found = Regex("""<Representation[^>]*\sheight="(\d+)"|RESOLUTION=\d+x(\d+)""").findAll(manifest)
                    .map { Format(it.groupValues.drop(1).first { group -> group.isNotEmpty() }.toInt()) }.toList()
                ticker.post {
                    if (currentVideo !== video || found.isEmpty()) return@post
                    formats = found
                    eventEmitter.emit("renditionChanged", mapOf("exoplayerFormat" to found.first()))
                }
            }
        })
    }

    fun start() {
        if (currentVideo == null || startedAt >= 0) return
        startedAt = SystemClock.uptimeMillis()
        emit("play")
        ticker.removeCallbacks(progressTick)
        ticker.postDelayed(progressTick, 500)
    }

    fun pause() {
        if (startedAt < 0) return
        basePosition = currentPositionLong
        startedAt = -1
        ticker.removeCallbacks(progressTick)
        emit("pause")
    }

    /** Hides the media controller over the video ("hideMediaControls" on the bus). */
    fun onControllerHide() = eventEmitter.emit("hideMediaControls")

    fun seekTo(positionMs: Long) = eventEmitter.emit("seekTo", mapOf("seekPosition" to positionMs))

    private fun moveTo(positionMs: Long) {
        val playing = startedAt >= 0
        basePosition = positionMs.coerceIn(0, durationLong.takeIf { it > 0 } ?: Long.MAX_VALUE)
        startedAt = if (playing) SystemClock.uptimeMillis() else -1
        emit("seekTo", mapOf("seekPosition" to basePosition))
        eventEmitter.emit("didSeekTo", mapOf("seekPosition" to basePosition))
        emitProgress()
        if (durationLong in 1..basePosition) emit("completed")
    }

    private companion object {
        val client = OkHttpClient()
    }
}
