// Bridge: R8's name (graphics.Colors) for Compose UI's Color constants.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    val TRANSPARENT: Color = Color.Transparent

    /** Color(argb), the colour packed as a 32-bit ARGB number. */
    @JvmStatic
    fun fromArgb(argb: Long): Color = Color(argb)
}
