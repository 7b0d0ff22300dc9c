package app.download.ui

import P.i0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Compiled form of the download indicator ([DownloadIndicatorLambda] restarts it): a round
 * outlined button in [colors] with [border], the download arrow tinted [tint]; a tap runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun DownloadIndicatorComposable(
    modifier: Modifier,
    colors: i0_2,
    tint: Long,
    border: BorderStroke,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    OutlinedButton(onClick, modifier, shape = CircleShape, border = border, colors = colors) {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = Color(tint.toULong()))
    }
}
