package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ui.MediaControlsOverlay

/**
 * The player layout's corner overlay: skip intro while the intro plays and the next-episode
 * countdown at the credits (MediaControlsOverlay); a skip-intro tap calls [callback] (the screen
 * hands the focus back to the player view).
 */
@Composable
fun PlayerOverlay(modifier: Modifier, target: PlayerViewState, callback: () -> Unit) {
    MediaControlsOverlay(target, { _: Any? -> callback() }, modifier, currentComposer, 0, 0)
}
