/*
 * A Brightcove media controller whose controls are drawn in a ComposeView inside the video view's
 * layout. Construction looks up the seek bar, bottom bar and compose view, binds the Compose
 * content and seek bar tints, and registers listeners on the video view's event emitter. Those
 * listeners cover configuration changes, progress, seek dragging, shown controls and marker
 * removal. Hiding runs through a coroutine: scheduleHide cancels any pending job and starts a new
 * delay on the controller's own scope, and that delay then emits hideMediaControls.
 */
package app.playback

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import com.brightcove.ima.R
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import content.ComposableContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class MediaControlsController(
    val dispatcherIO: CoroutineDispatcher,
    val uiState: StateFlow<PlayerViewState>,
    videoView: BaseVideoView,
) : BrightcoveMediaController(videoView, R.layout.player_media_controller) {

    var hideJob: Job? = null
    var primaryListener: ControlsListener? = null
    var secondaryListener: ControlsListener? = null
    var extraListener: ControlsListener? = null
    /**
     * SupervisorJob keeps one failed child, such as a hide job, from cancelling the scope and its
     * other jobs.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcherIO) + SupervisorJob()
    val progressState: MutableStateFlow<MediaControlViewState> = MutableStateFlow(MediaControlViewState("", "", 0L, 0L))
    var onOptionsClick: (Int) -> Unit = DefaultActions.noOp
    lateinit var seekBar: BrightcoveSeekBar
    val bottomBar: View
    lateinit var mediaControls: ComposeView

    init {
        setCuePointMarkersEnabled(true)

        // The init lookups require the layout to contain these ids. The seek bar and compose view
        // casts throw if a view is missing or of another type, and bottomBar throws through !!.
        seekBar = videoView.findViewById<View>(R.id.seek_bar) as BrightcoveSeekBar
        seekBar.setTag("player_screen_seek_bar")

        bottomBar = videoView.findViewById<View>(R.id.player_bottom_bar)!!
        mediaControls = videoView.findViewById<View>(R.id.player_media_controls) as ComposeView

        if (uiState.value.hideSeekBar) {
            seekBar.setVisibility(View.GONE)
        }

        // bindControls runs after mediaControls and seekBar are assigned, because it uses both.
        bindControls(videoView)
        videoView.eventEmitter.on("configurationChanged", ControlsEventListener(this, videoView))

        // One listener instance is shared by the four progress-related events.
        val progressListener = ControlsEventListener(2, videoView, this)
        videoView.eventEmitter.on("videoDurationChanged", progressListener)
        videoView.eventEmitter.on("progress", progressListener)
        videoView.eventEmitter.on("adProgress", progressListener)
        videoView.eventEmitter.on("completed", progressListener)

        videoView.eventEmitter.on("seekbarDraggingProgress", SeekBarEventListener(this, 1))
        videoView.eventEmitter.on("didShowMediaControls", ControlsEventListener(1, videoView, this))
        videoView.eventEmitter.on("REMOVE_MARKERS", SeekBarEventListener(this, 0))

        setShowHideTimeout(0)
    }

    fun bindControls(view: BaseVideoView) {
        val content = ComposableContent(20, this, view)
        mediaControls.setContent { content(currentComposer, 0) }

        val seekBar = seekBar
        val colors = uiState.value.colors

        seekBar.thumb?.setTint(colors.primary.toArgb())
        seekBar.progressTintList = ColorStateList.valueOf(colors.primary.toArgb())
        seekBar.indeterminateTintList = ColorStateList.valueOf(colors.secondary.toArgb())
    }

    // Restarts the countdown after which the media controls are hidden.
    fun scheduleHide() {
        // Cancelling first leaves at most one pending hide, so each call restarts the full delay.
        hideJob?.cancel(null)

        hideJob = scope.launch(dispatcherIO) {
            HideControlsDelay(this@MediaControlsController).run()
        }
    }

    companion object {
        @JvmStatic
        fun eventEmitterOf(controller: MediaControlsController): EventEmitter = controller.eventEmitter
    }
}
