/*
 * Composable wrapper that draws the player top bar with the modifier, state and download and
 * subtitle click handlers it was given.
 */
package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PlayerControlsWrapper(
    private val modifier: Modifier,
    private val state: PlayerViewState,
    private val onDownloadClick: () -> Unit,
    private val onSubtitleClick: () -> Unit,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Both branches pass the same arguments, so every mode renders the same bar; making modes
        // differ means editing one branch on its own.
        when (mode) {
            0 -> {
                PlayerTopBar(
                    modifier = modifier,
                    state = state,
                    onDownloadClick = onDownloadClick,
                    onSubtitleClick = onSubtitleClick,
                )
            }

            else -> {
                PlayerTopBar(
                    modifier = modifier,
                    state = state,
                    onDownloadClick = onDownloadClick,
                    onSubtitleClick = onSubtitleClick,
                )
            }
        }
    }
}
