// Bridge: R8's name (palette.Palette) for the app's theme colours (ThemeColors.Dark) read statically.
package palette

import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

object Palette {
    val TEXT: Color = ThemeColors.Dark.onBackground
    val ACCENT: Color = ThemeColors.Dark.accent
}
