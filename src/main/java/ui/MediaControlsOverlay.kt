package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playback.MediaControlsRecomposer
import app.playback.PlayerState
import app.ui.design.appColors

/**
 * The overlay over the media controls (decompiled form; MediaControlsRecomposer is its restart
 * block): "Skip intro" while the intro plays, whose tap hands the intro's end (ms) to [onAction],
 * and the next-episode countdown at the credits. Bit 2 of [defaults] means no [modifier] was given.
 */
fun MediaControlsOverlay(state: PlayerState, onAction: z9.k_2, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-1125163771)
    val actualModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (Any?) -> Any?
    W.callComposable(restart) {
        Column(actualModifier.padding(16.dp), horizontalAlignment = Alignment.End) {
            if (state.skipIntroButtonVisibility) {
                TextButton(onClick = { action(state.introEndTimeMs) }, modifier = Modifier.testTag("player_screen_skip_intro")) {
                    Text("Skip intro", color = appColors().text)
                }
            }
            if (state.nextEpisodeCounterVisibility) {
                Text(
                    "Next episode in ${state.timeRemainingForNextEpisodeSec}",
                    modifier = Modifier.testTag("player_screen_next_episode"),
                    color = appColors().text,
                )
            }
        }
    }
    restart.endRestartGroup()?.updateScope(MediaControlsRecomposer(state, onAction, actualModifier, changed, defaults, 0))
}
