// Bridge: R8's name (graphics.ColorValue) for Compose UI's Color: ColorValue(color) boxes one, and the named
// colours are the app's theme colours (ThemeColors.Dark) as compiled code reads them statically.
package graphics

import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

typealias ColorValue = Color

fun ColorValue(color: Color): Color = color

val Color.Companion.SURFACE: Color get() = ThemeColors.Dark.surface
val Color.Companion.BARS: Color get() = ThemeColors.Dark.background
val Color.Companion.OVERLAY: Color get() = ThemeColors.Dark.dialogBackground
