/*
 * Acts as a composable lambda for the player's media controls, invoked as (Composer, Int). It
 * reads the current view state, progress and icon painter, builds action objects bound to the
 * controller, video view and icon state, and passes them to playerControls. The themed instance
 * renders by creating a salt-0 copy of itself with the same fields and handing it to PlayerTheme
 * as content. Both paths therefore share one set of inputs, and the theme comes from the current
 * UI state.
 */
package app.playback

import actions.ViewAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.brightcove.player.view.BaseVideoView
import state.StateSetter
import theme.PlayerTheme
import app.player.ui.playerControls

// salt 0 draws the controls; any other value wraps them in the player theme.
class MediaControlsContent(
    private val salt: Int,
    private val uiState: State<PlayerViewState>,
    private val controller: MediaControlsController,
    private val progressState: State<MediaControlViewState>,
    private val iconState: MutableIntState,
    private val videoView: BaseVideoView,
    private val optionState: MutableIntState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (salt == 0) {
            // When the masked changed bits equal 2, the caller reports no changed inputs. If the
            // composer is also skipping, the previous output is reused without reading any state.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state = uiState.value
                val progress = progressState.value
                val icon = W.callComposable(composer) { painterResource(iconState.intValue) }
                val onOptionsClick = controller.onOptionsClick
                val primaryAction = ControllerCallbackRunner(controller, 0)
                val secondaryAction = ControllerCallbackRunner(controller, 1)
                val tertiaryAction = ControllerCallbackRunner(controller, 2)
                val viewAction = ViewAction(videoView, 19, controller, iconState)
                val firstViewAction = RewindFastForwardAction(0, videoView, controller)
                val secondViewAction = RewindFastForwardAction(1, videoView, controller)
                // The StateSetter is created once for this group slot and reused on later
                // recompositions. Composer.Empty marks a slot that has not yet been filled.
                composer.startReplaceableGroup(-1987818766)
                var onOptionSelected = composer.rememberedValue()
                if (onOptionSelected == Composer.Empty) {
                    onOptionSelected = StateSetter(optionState, 5)
                    composer.updateRememberedValue(onOptionSelected)
                }
                composer.endReplaceableGroup()
                W.callComposable(composer) { playerControls(
                    state,
                    icon,
                    progress,
                    primaryAction,
                    secondaryAction,
                    tertiaryAction,
                    onPlayPause = viewAction,
                    onRewind = firstViewAction,
                    onForward = secondViewAction,
                ) }
            }
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The content is a fresh salt-0 instance, so invoking it takes the drawing branch
                // instead of wrapping in the theme again.
                PlayerTheme(
                    uiState.value.theme,
                    e0.b_2.c(
                        -45437315,
                        composer,
                        MediaControlsContent(0, uiState, controller, progressState, iconState, videoView, optionState)
                    ),
                    composer,
                    48
                )
            }
        }
    }
}
