/*
 * Turns player events into updates on the media controls, with the behaviour chosen by kind. The
 * progress path reads each Long property when present and otherwise widens the Int one. When the
 * progress-bar playhead is -1, it falls back to the plain playhead. Only valid readings replace
 * the values in progressState.
 */
package app.playback

import android.view.View
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.util.StringUtil
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.flow.update

// kind 0 refreshes the controller UI, kind 1 reacts to playback changes, any other kind updates the progress text.
class ControlsEventListener(
    private val kind: Int,
    private val videoView: BaseVideoView,
    private val controls: MediaControlsController,
) : EventListener {
    /**
     * The two-argument form always builds the kind 0 listener, which rebinds the controls to the
     * video view on every event. Note that it takes its arguments in a different order.
     */
    constructor(controls: MediaControlsController, videoView: BaseVideoView) : this(0, videoView, controls)

    override fun processEvent(event: Event) {
        when (kind) {
            0 -> controls.bindControls(videoView)
            1 -> {
                if (videoView.isPlaying) {
                    controls.scheduleHide()
                }
                // This runs whether or not the video is playing, so live content loses the seek
                // bar on any event this listener gets.
                if (controls.uiState.value.isLive) {
                    controls.seekBar.visibility = View.GONE
                }
            }
            else -> {
                // When durationLong is absent, the Int "duration" is widened. Both branches then
                // yield a Long for the checks below.
                val durationLong = if (event.properties.containsKey("durationLong")) {
                    event.getLongProperty("durationLong")
                } else {
                    event.getIntegerProperty("duration").toLong()
                }
                var progressLong = if (event.properties.containsKey("progressBarPlayheadPositionLong")) {
                    event.getLongProperty("progressBarPlayheadPositionLong")
                } else {
                    event.getIntegerProperty("progressBarPlayheadPosition").toLong()
                }
                // -1 means there is no progress-bar position, so the plain playhead is used
                // instead. For example, a progress-bar value of -1 and a playhead of 42000 give
                // 42000.
                if (progressLong == -1L) {
                    progressLong = if (event.properties.containsKey("playheadPositionLong")) {
                        event.getLongProperty("playheadPositionLong")
                    } else {
                        event.getIntegerProperty("playheadPosition").toLong()
                    }
                }
                val progressLongValid = progressLong >= 0
                // A duration is used only when it is known and the display is not live. A live
                // stream reporting 60000 keeps the previous duration text.
                val durationLongValid = durationLong != -1L && !videoView.videoDisplay.isLive
                // The seek bar is hidden only for the -1 duration value, whether or not the
                // display is live.
                if (durationLong == -1L) {
                    controls.seekBar.visibility = View.GONE
                }
                // Invalid readings keep the previous text and value. If both progress sources give
                // -1, the shown progress stays as it was.
                controls.progressState.update { current: MediaControlViewState ->
                    current.copy(
                        duration = if (durationLongValid) {
                            StringUtil.stringForTime(durationLong)
                        } else {
                            current.duration
                        },
                        durationLong = if (durationLongValid) durationLong else current.durationLong,
                        progress = if (progressLongValid) {
                            StringUtil.stringForTime(progressLong)
                        } else {
                            current.progress
                        },
                        progressLong = if (progressLongValid) progressLong else current.progressLong,
                    )
                }
            }
        }
    }
}
