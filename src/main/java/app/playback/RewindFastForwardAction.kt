/*
 * Handles a rewind or fast-forward action. Both paths schedule hiding of the controls and emit
 * "rewind" or "fastForward" on the video view's event emitter. They then record the matching click
 * event through the app tracker, which is cast to DefaultTracker.
 */
package app.playback

import app.analytics.tracker
import app.common.DefaultTracker
import com.brightcove.player.view.BaseVideoView

// kind 0 rewinds, any other kind fast-forwards.
class RewindFastForwardAction(
    private val kind: Int,
    private val videoView: BaseVideoView,
    private val controls: MediaControlsController,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                controls.scheduleHide()
                videoView.eventEmitter.emit("rewind")
                (tracker() as DefaultTracker).track(goBackClick)
            }
            else -> {
                controls.scheduleHide()
                videoView.eventEmitter.emit("fastForward")
                (tracker() as DefaultTracker).track(skipClick)
            }
        }
    }
}
