package actions

import androidx.compose.runtime.MutableIntState
import app.playback.MediaControlsController
import com.brightcove.ima.R
import com.brightcove.player.view.BaseVideoView

/**
 * R8 merged click actions of several screens into this class; kind 19 (the media controls'
 * play/pause button) is the one in the build: it pauses a playing video or plays a paused one,
 * shows the icon of the other action, and while the video plays the controls hide after the delay.
 */
class ViewAction(
    private val videoView: BaseVideoView,
    private val kind: Int,
    private val controller: MediaControlsController,
    private val iconState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (kind != 19) return
        if (videoView.isPlaying) {
            videoView.pause()
            controller.hideJob?.cancel(null)
            iconState.intValue = R.drawable.ic_player_play
        } else {
            videoView.start()
            iconState.intValue = R.drawable.ic_player_pause
            controller.scheduleHide()
        }
    }
}
