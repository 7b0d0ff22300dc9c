package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.playback.MediaControlsContent
import app.playback.MediaControlsController
import com.brightcove.ima.R
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView

/**
 * R8 merged composable bodies of several screens into this class; kind 20 (the player's media
 * controls, which MediaControlsController puts in its ComposeView) is the one in the build. It
 * follows the player's state and time line, keeps the play/pause icon in step with the video
 * (play, drawable ic_player_play, until the video plays; pause while it plays) and the picked option
 * (starting at 330), and draws the controls in the player's theme. The hub's UiContentLambda case
 * 20 is the same body.
 */
class ComposableContent(
    private val kind: Int,
    private val controller: MediaControlsController,
    private val view: BaseVideoView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 20) return
        W.callComposable(composer) {
            val uiState = controller.uiState.collectAsState()
            val progressState = controller.progressState.collectAsState()
            val iconState = remember {
                mutableIntStateOf(if (view.isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play)
            }
            DisposableEffect(view) {
                val playToken = view.eventEmitter.on("didPlay", EventListener { iconState.intValue = R.drawable.ic_player_pause })
                val pauseToken = view.eventEmitter.on("didPause", EventListener { iconState.intValue = R.drawable.ic_player_play })
                onDispose {
                    view.eventEmitter.off("didPlay", playToken)
                    view.eventEmitter.off("didPause", pauseToken)
                }
            }
            val optionState = remember { mutableIntStateOf(330) }
            MediaControlsContent(1, uiState, controller, progressState, iconState, view, optionState)(currentComposer, 0)
        }
    }
}
