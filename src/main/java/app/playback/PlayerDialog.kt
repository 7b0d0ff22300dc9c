package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app1001.common.util.SharedHelpers
import playbackerrors.VideoErrorState

/**
 * The player's error dialog (PlayerOverlayContent's): the first commit's VideoErrorDialog, with
 * Retry ([onPositiveAction]) and Close ([playerCallback]).
 */
@Composable
fun PlayerDialog(
    visible: Boolean,
    videoErrorState: VideoErrorState,
    onPositiveAction: () -> Unit,
    playerCallback: PlayerActionCallback?,
    modifier: Modifier?,
    dismissible: Boolean,
) {
    SharedHelpers.VideoErrorDialog(
        visible, videoErrorState, onPositiveAction, playerCallback, modifier ?: Modifier, dismissible, currentComposer, 0,
    )
}
