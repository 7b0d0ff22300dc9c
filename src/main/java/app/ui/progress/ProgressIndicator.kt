package app.ui.progress

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose.LocalAppColors

/** A watch-progress bar: [progress] (0 to 1) of the width in the theme's progress colour, over the track [modifier] draws. */
@Composable
fun ProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = LocalAppColors.current.progressColor(),
        backgroundColor = Color.Transparent,
    )
}
