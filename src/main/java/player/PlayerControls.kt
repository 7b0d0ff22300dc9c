package player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.playback.MediaControlViewState
import app.playback.MediaControlsContent
import app.playback.MediaControlsController
import app.playback.PlayerViewState
import com.brightcove.player.view.BaseVideoView

/** The media controls' content (MediaControlsContent's body 1) over the player's state and time line. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PlayerControls(
    uiState: State<*>,
    controller: MediaControlsController,
    progress: State<*>,
    iconState: MutableIntState,
    view: BaseVideoView,
    optionState: MutableIntState,
): MediaControlsContent = MediaControlsContent(
    1, uiState as State<PlayerViewState>, controller, progress as State<MediaControlViewState>, iconState, view, optionState,
)

/** The controller's time line (its progress state), as the media controls read it. */
val MediaControlsController.progress get() = progressState
