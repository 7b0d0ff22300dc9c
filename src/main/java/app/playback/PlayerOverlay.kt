package app.playback

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The player layout's corner button: "Skip intro" while the state shows it
 * (skipIntroButtonVisibility); a tap calls [callback] (the screen hands the focus back to the
 * player view).
 */
@Composable
fun PlayerOverlay(modifier: Modifier, target: PlayerViewState, callback: () -> Unit) {
    if (target.skipIntroButtonVisibility) {
        TextButton(onClick = callback, modifier = modifier) { Text("Skip intro") }
    }
}
