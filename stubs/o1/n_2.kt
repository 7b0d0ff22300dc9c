// Bridge: R8's name (o1.n_2) for Compose UI graphics' Brush companion, reached statically from
// decompiled code; bits of defaults leave arguments at their defaults.
package o1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

object n_2 {
    /** Brush.verticalGradient(colors, startY, endY); bit 1 leaves startY at 0, bit 2 endY at Infinity, bit 3 the tile mode at Clamp. */
    @JvmStatic
    fun E(colors: List<Color>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(
            colors,
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
            TileMode.Clamp,
        )
}
