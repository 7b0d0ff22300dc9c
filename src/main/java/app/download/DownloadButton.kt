/*
 * Draws a 48 dp outlined icon button whose content follows the download state, in the colours of
 * the current app theme. A tap is forwarded to onClick, and its return value is discarded.
 */
package app.download

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.download.DownloadState

/**
 * The details' download button: an arrow while the asset is not downloaded, the progress ring
 * ([progress], 0 to 1) while queued, downloading or paused, a check once completed and a retry
 * mark after a failure.
 */
@Composable
fun DownloadButton(onClick: () -> Any?, modifier: Modifier, state: DownloadState, progress: Float) {
    // Reads the composition local, so the button follows whichever AppColors the enclosing theme
    // provides.
    val colors = LocalAppColors.current
    OutlinedIconButton(
        onClick = { onClick() },
        modifier = modifier.size(48.dp),
        border = BorderStroke(1.5.dp, colors.primary),
        colors = IconButtonDefaults.outlinedIconButtonColors(containerColor = colors.secondary, contentColor = colors.primary),
    ) {
        // Queued and Paused draw the same ring as Downloading, so only the progress value sets
        // them apart on screen; for example, progress 0.4 fills about two fifths of the ring.
        when (state) {
            DownloadState.Idle -> Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            DownloadState.Queued, DownloadState.Downloading, DownloadState.Paused ->
                CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(24.dp), color = colors.primary)
            DownloadState.Completed -> Icon(Icons.Filled.Check, contentDescription = null)
            // None of the icons has a contentDescription, so screen readers get no label for the
            // state.
            DownloadState.Failed -> Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
