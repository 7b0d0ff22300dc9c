/*
 * Builds the player's on-screen layout through three nested modes. Mode 2 wraps everything in a
 * container driven by the state's container config, mode 1 sets the layout direction, and mode 0
 * draws the overlay, video-state divider and top bar inside a full-size box. The root content asks
 * for mode 2, which recurses into 1 and then 0, so a single call yields all three layers. Mode 0
 * reads both state holders on each recomposition.
 */
package app.playback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app1001.common.player.PlayerEvent
import app1001.common.player.VideoState
import mobile.feature.player.brightcove.PlayerActivity

internal class PlayerLayoutContent(
    private val uiState: androidx.compose.runtime.State<PlayerViewState>,
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
    private val trackState: androidx.compose.runtime.State<VideoState>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    val state = uiState.value
                    PlayerOverlay(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        target = state,
                        callback = { activity.playerView.requestFocus() },
                    )
                    VideoStateDivider(
                        videoState = trackState.value,
                        state = state,
                        modifier = Modifier.align(Alignment.Center),
                    )
                    PlayerTopBar(
                        modifier = Modifier.align(Alignment.BottomStart),
                        state = uiState.value,
                        onDownloadClick = { activity.showDownloadQualitySelector() },
                        onSubtitleClick = remember(onEvent, uiState) { ViewModelEventDispatcher(onEvent, uiState) },
                    )
                }
            }

            1 -> {
                // Player layout is always laid out left-to-right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Only content built inside this provider sees the left-to-right direction;
                    // the container in mode 2 sits outside it.
                    PlayerLayoutContent(uiState, onEvent, activity, trackState, 0)()
                }
            }

            else -> {
                PlayerContainer(uiState.value.containerConfig) {
                    PlayerLayoutContent(uiState, onEvent, activity, trackState, 1)()
                }
            }
        }
    }
}
