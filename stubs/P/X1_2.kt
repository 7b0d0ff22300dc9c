// Bridge: R8's name (P.X1_2) for Compose material's CircularProgressIndicator(modifier, color,
// strokeWidth, backgroundColor, strokeCap), reached with an explicit Composer from decompiled code;
// the bits of defaults (1 to 16) leave the matching argument at its default.
package P

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
object X1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            CircularProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) MaterialTheme.colors.primary else W.colorOf(color),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
                if (defaults and 8 != 0) Color.Transparent else W.colorOf(backgroundColor),
                if (defaults and 16 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
}
