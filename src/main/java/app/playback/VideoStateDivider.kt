package app.playback

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.player.VideoState

/** The player layout's centre: the loading ring while the video buffers, unless the error dialog shows. */
@Composable
fun VideoStateDivider(videoState: VideoState, state: PlayerViewState, modifier: Modifier) {
    if (videoState.isBuffering && !state.showVideoErrorDialog) {
        CircularProgressIndicator(modifier)
    }
}
