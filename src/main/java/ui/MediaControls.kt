package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playback.MediaControlViewState
import app.playback.PlayerViewState

/**
 * The player's media controls over the video (the seek bar is the Brightcove controller's view
 * below them): the back, share and settings actions at the top, the title, rewind / play-pause /
 * fast-forward in the middle (play-pause at the centre, with [playPauseIcon]), and the progress and
 * duration at the bottom unless the stream is live. [onOptionsClick] and [onOptionSelected] belong
 * to the settings sheet, which is not in the build.
 */
@Composable
fun MediaControls(
    state: PlayerViewState,
    playPauseIcon: Painter,
    progress: MediaControlViewState,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onSettings: () -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onOptionsClick: (Int) -> Unit,
    onOptionSelected: (Int) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Row(Modifier.align(Alignment.TopStart).fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Back", Modifier.testTag("player_screen_back_button").clickable(onClick = onBack), color = MaterialTheme.colorScheme.primary)
            Text(state.media?.asset?.title.orEmpty(), color = MaterialTheme.colorScheme.primary)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("Share", Modifier.testTag("player_screen_share_button").clickable(onClick = onShare), color = MaterialTheme.colorScheme.primary)
                Text("Settings", Modifier.testTag("player_screen_settings_button").clickable(onClick = onSettings), color = MaterialTheme.colorScheme.primary)
            }
        }
        Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(48.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("-", Modifier.size(48.dp).testTag("player_screen_rewind").clickable(onClick = onRewind), color = MaterialTheme.colorScheme.primary)
            Image(playPauseIcon, contentDescription = null, modifier = Modifier.size(48.dp).testTag("player_screen_play_pause").clickable(onClick = onPlayPause))
            Text("+", Modifier.size(48.dp).testTag("player_screen_fast_forward").clickable(onClick = onForward), color = MaterialTheme.colorScheme.primary)
        }
        if (!state.isLive) {
            Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp, 48.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(progress.progress, Modifier.testTag("player_screen_progress"), color = MaterialTheme.colorScheme.primary)
                Text(progress.duration, Modifier.testTag("player_screen_total_duration"), color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
