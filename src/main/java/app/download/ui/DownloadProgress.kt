/*
 * Draws the download progress ring on a Canvas. A Composer-taking entry point hands its arguments
 * to a private composable. That composable animates the progress value and passes the strokes,
 * colours, state and Animatable to DownloadArcDrawer, which does the drawing.
 */
package app.download.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadState

/**
 * Compiled form of the download progress ring ([DownloadProgressLambda] restarts it): a ring of
 * [size] dp drawn by [DownloadArcDrawer] for [state], its arc animated to [progress] (0 to 1) over
 * [durationMillis] after [delayMillis]; a tap runs [onClick] while [enabled]. Bit 7 of [defaults]
 * (the opacity) leaves it opaque.
 */
@Suppress("UNUSED_PARAMETER")
fun DownloadProgress(
    modifier: Modifier,
    onClick: () -> Unit,
    trackColor: Long,
    progressColor: Long,
    queuedColor: Long,
    failedColor: Long,
    trackWidth: Float,
    size: Float,
    state: DownloadState,
    progress: Float,
    enabled: Boolean,
    durationMillis: Int,
    delayMillis: Int,
    progressWidth: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer) {
    // Passes the fourteen drawing arguments to the ring composable in the same order.
    DownloadProgressRing(modifier, onClick, trackColor, progressColor, queuedColor, failedColor, trackWidth, size, state, progress, enabled, durationMillis, delayMillis, progressWidth)
}

@Composable
private fun DownloadProgressRing(
    modifier: Modifier,
    onClick: () -> Unit,
    trackColor: Long,
    progressColor: Long,
    queuedColor: Long,
    failedColor: Long,
    trackWidth: Float,
    size: Float,
    state: DownloadState,
    progress: Float,
    enabled: Boolean,
    durationMillis: Int,
    delayMillis: Int,
    progressWidth: Float,
) {
    // remember keeps one Animatable across recompositions, seeded with the first progress value;
    // later values reach it only through the effect below.
    val animatable = remember { Animatable(progress) }
    // Keyed on progress, so a new value cancels any running animation and continues from the
    // current animated value, e.g. from 0.3 to 0.6 over durationMillis after delayMillis.
    LaunchedEffect(progress) { animatable.animateTo(progress, tween(durationMillis, delayMillis)) }
    val density = LocalDensity.current
    // Widths arrive in dp and are converted with the current density, e.g. 2 dp at density 3 gives
    // a 6 px stroke.
    val progressStroke = Stroke(with(density) { progressWidth.dp.toPx() })
    val trackStroke = Stroke(with(density) { trackWidth.dp.toPx() })
    // When disabled, the ring is half transparent and ignores taps; testTag lets UI tests find it
    // as download_progress.
    Canvas(
        modifier.size(size.dp).alpha(if (enabled) 1f else 0.5f).clickable(enabled = enabled, onClick = onClick).testTag("download_progress"),
        DownloadArcDrawer(progressStroke, trackStroke, trackColor, state, queuedColor, progressColor, failedColor, animatable) as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit,
    )
}
