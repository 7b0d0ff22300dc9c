/*
 * Lays out the bottom of the player controls as one column: a centred row of rewind, play/pause
 * and fast-forward, then the seek bar, the progress and duration labels, and the auto-play toggle.
 * The column keeps no state of its own. Every tap goes straight to the caller's callbacks, and
 * everything shown is read from playerState and controlViewState as given.
 */
package app.player.ui.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playback.MediaControlViewState
import app.playback.PlayerViewState
import app.player.ui.autoPlayToggle
import app.player.ui.seekBarSection
import app.player.ui.timeLabels

/**
 * The bottom of the player controls (playerControlsRow's): rewind, play/pause ([playPauseIcon]) and
 * fast-forward, the live seek bar, the progress and duration, and the next-episode auto-play toggle.
 */
@Composable
fun playerControlsContent(
    modifier: Modifier,
    onToggleAutoPlay: (Boolean) -> Unit,
    playerState: PlayerViewState,
    controlViewState: MediaControlViewState,
    onSeek: (Float) -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    playPauseIcon: Painter,
) {
    // The column stacks its children top to bottom in the order written, and the 48 dp bottom
    // padding sits below the toggle.
    Column(modifier.fillMaxWidth().padding(bottom = 48.dp)) {
        // spacedBy with CenterHorizontally puts 48 dp between the three 48 dp buttons and centres
        // them as a group, so the row's content is 3×48 + 2×48 = 240 dp wide on any screen.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(48.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onRewind, modifier = Modifier.size(48.dp).testTag("player_screen_rewind"), content = PlayerButtonIcons.rewind)
            // Play/pause is a clickable Image, not an IconButton, because the caller supplies the
            // painter, so the caller decides whether play or pause shows.
            Image(
                painter = playPauseIcon,
                contentDescription = null,
                modifier = Modifier.size(48.dp).testTag("player_screen_play_pause").clickable(onClick = onPlayPause),
            )
            IconButton(onClick = onForward, modifier = Modifier.size(48.dp).testTag("player_screen_fast_forward"), content = PlayerButtonIcons.forward)
        }
        seekBarSection(playerState)
        // Progress and duration come from controlViewState, not from playerState.
        timeLabels(playerState, controlViewState.progress, controlViewState.duration)
        // align(End) is available only in the Column's scope; here it pushes the toggle to the
        // right edge, inset by 16 dp on each side.
        autoPlayToggle(playerState, onToggleAutoPlay, Modifier.align(Alignment.End).padding(horizontal = 16.dp))
    }
}
