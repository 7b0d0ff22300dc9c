/*
 * Draws the player's overlay controls. Mode 1 wraps mode 0 in a container driven by the state's
 * container config, and mode 0 fills a box with the settings sheet, the confirmation dialog and,
 * when the state allows, a back arrow. Every widget in mode 0 reads one state snapshot, and the
 * callbacks built here route user choices through the event callback, with some also resuming
 * playback or closing the activity.
 */
package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.player.PlayerEvent
import mobile.feature.player.brightcove.PlayerActivity

class PlayerOverlayContent(
    private val uiState: androidx.compose.runtime.State<PlayerViewState>,
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    val state = uiState.value
                    // Arguments are positional, so their order must match the sheet's parameters:
                    // the speed list passes only the first element of each pair, and the two
                    // selection callbacks use mode 0 for captions and mode 1 for quality.
                    PlayerSettingsSheet(
                        state.isSettingsVisible,
                        null,
                        state.selectedCaptionIndex,
                        state.selectedQualityIndex,
                        state.selectedSpeedIndex,
                        state.captions,
                        state.qualities,
                        state.speeds.map { it.first },
                        PlayerActionCallback(onEvent, activity, 0),
                        CaptionSelectionCallback(onEvent, activity, 0),
                        CaptionSelectionCallback(onEvent, activity, 1),
                        ActionCallbackAdapter(onEvent, activity, uiState),
                    )
                    // Keyed on the event callback so the confirm handler keeps its identity across
                    // recompositions.
                    val onConfirm = remember(onEvent) { DialogConfirmCallback(onEvent) }
                    // The mode-1 action passed here reports a back event and then finishes the
                    // activity.
                    PlayerDialog(
                        state.isDialogVisible,
                        state.dialogVideo,
                        onConfirm,
                        PlayerActionCallback(onEvent, activity, 1),
                        null,
                        false,
                    )
                    if (state.isBackButtonVisible) {
                        // Tapping the arrow finishes the activity directly, without sending any
                        // event first.
                        Icon(
                            imageVector = backArrowIcon(),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(start = 12.dp, top = 20.dp)
                                .clickable { activity.finish() },
                        )
                    }
                }
            }

            else -> {
                PlayerContainer(uiState.value.containerConfig) {
                    PlayerOverlayContent(uiState, onEvent, activity, 0)()
                }
            }
        }
    }
}
