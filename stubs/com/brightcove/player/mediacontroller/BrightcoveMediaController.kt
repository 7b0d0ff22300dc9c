// Stand-in for the Brightcove Player SDK's com.brightcove.player.mediacontroller.BrightcoveMediaController
// (not served): inflates the controls' layout into the video view and runs them over the video
// view's event bus. "showMediaControls" / "hideMediaControls" show and hide the controls (answered
// by "didShowMediaControls" / "didHideMediaControls"; a tap on the video view shows them), the
// show-hide timeout hides them after that many ms (0: never), the seek bar follows "progress" and
// "videoDurationChanged", and a drag on it sends "seekbarDraggingProgress" while it moves and
// "seekTo" when it is let go. "rewind" and "fastForward" seek by the SDK's default step (3 s).
package com.brightcove.player.mediacontroller

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView

open class BrightcoveMediaController(private val videoView: BaseVideoView, layoutId: Int) {
    val eventEmitter: EventEmitter = videoView.eventEmitter
    val contentView: View = LayoutInflater.from(videoView.context).inflate(layoutId, videoView, false)

    var isShowing: Boolean = false
        private set
    var isDragging: Boolean = false
        private set
    /** Where the seek bar's 0 lies in the stream (ms): 0 for a video, the window start for live DVR. */
    var seekBarOffsetLong: Long = 0L
        private set
    var cuePointMarkersEnabled: Boolean = false
        private set
    private var showHideTimeout = 0
    private val handler = Handler(Looper.getMainLooper())
    private val autoHide = Runnable { eventEmitter.emit("hideMediaControls") }

    init {
        videoView.addView(contentView)
        contentView.visibility = View.GONE
        val seekBar = findSeekBar(contentView)
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser && isDragging) {
                    eventEmitter.emit("seekbarDraggingProgress", mapOf("seekProgress" to progress, "seekProgressLong" to progress.toLong()))
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                isDragging = true
                handler.removeCallbacks(autoHide)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                isDragging = false
                eventEmitter.emit("seekTo", mapOf("seekPosition" to seekBarOffsetLong + bar.progress))
            }
        })
        val follow = EventListener { event ->
            if (event.properties.containsKey("durationLong")) seekBar?.max = event.getLongProperty("durationLong").toInt()
            if (!isDragging && event.properties.containsKey("playheadPositionLong")) {
                seekBar?.progress = (event.getLongProperty("playheadPositionLong") - seekBarOffsetLong).toInt()
            }
        }
        eventEmitter.on("videoDurationChanged", follow)
        eventEmitter.on("progress", follow)
        eventEmitter.on("showMediaControls", EventListener { show() })
        eventEmitter.on("hideMediaControls", EventListener { hide() })
        eventEmitter.on("rewind", EventListener { videoView.seekTo((videoView.currentPositionLong - SEEK_STEP).coerceAtLeast(0)) })
        eventEmitter.on("fastForward", EventListener { videoView.seekTo(videoView.currentPositionLong + SEEK_STEP) })
        videoView.setOnClickListener { eventEmitter.emit("showMediaControls") }
    }

    fun setCuePointMarkersEnabled(enabled: Boolean) {
        cuePointMarkersEnabled = enabled
    }

    fun setShowHideTimeout(timeoutMs: Int) {
        showHideTimeout = timeoutMs
    }

    fun show() {
        contentView.visibility = View.VISIBLE
        isShowing = true
        eventEmitter.emit("didShowMediaControls")
        handler.removeCallbacks(autoHide)
        if (showHideTimeout > 0) handler.postDelayed(autoHide, showHideTimeout.toLong())
    }

    fun hide() {
        contentView.visibility = View.GONE
        isShowing = false
        eventEmitter.emit("didHideMediaControls")
    }

    private fun findSeekBar(view: View): BrightcoveSeekBar? = when (view) {
        is BrightcoveSeekBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSeekBar(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val SEEK_STEP = 3000L
    }
}
