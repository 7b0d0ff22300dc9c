/*
 * Composable wrapper that draws the player overlay with the modifier, state and callback it was
 * given; both mode branches make the same call, so every mode renders the same overlay.
 */
package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PlayerSurfaceWrapper(
    private val modifier: Modifier,
    private val state: PlayerViewState,
    private val callback: () -> Unit,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                PlayerOverlay(
                    modifier = modifier,
                    target = state,
                    callback = callback,
                )
            }

            else -> {
                PlayerOverlay(
                    modifier = modifier,
                    target = state,
                    callback = callback,
                )
            }
        }
    }
}
