package app.playback

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The player layout's button row: download ([onDownloadClick]) and subtitles ([onSubtitleClick],
 * which opens the settings sheet). A live stream is not downloaded.
 */
@Composable
fun PlayerTopBar(
    modifier: Modifier,
    state: PlayerViewState,
    onDownloadClick: () -> Unit,
    onSubtitleClick: () -> Unit,
) {
    Row(modifier) {
        if (!state.isLive) {
            IconButton(onClick = onDownloadClick) { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "download") }
        }
        IconButton(onClick = onSubtitleClick) { Icon(Icons.Filled.Settings, contentDescription = "subtitles") }
    }
}
