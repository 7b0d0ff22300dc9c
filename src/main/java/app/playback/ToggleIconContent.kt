/*
 * Draws one of two toggle icons from a state snapshot. Mode 0 shows sound-off while adMute is set
 * and sound-on otherwise. Any other mode shows the next icon while mediaControlVisibility is set
 * and play otherwise. The icon follows the snapshot it was built with, so a new instance is needed
 * when state changes.
 */
package app.playback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class ToggleIconContent(
    private val uiState: PlayerViewState,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (mode) {
            0 -> {
                val painter = if (uiState.adMute)
                    painterResource(mobile.app.R.drawable.lb_ic_sound_off)
                else
                    painterResource(mobile.app.R.drawable.lb_ic_sound_on)
                Image(painter = painter, contentDescription = null)
            }

            else -> {
                val painter = if (uiState.mediaControlVisibility)
                    painterResource(mobile.app.R.drawable.lb_control_next)
                else
                    painterResource(mobile.app.R.drawable.lb_control_play)
                Image(painter = painter, contentDescription = null)
            }
        }
    }
}
