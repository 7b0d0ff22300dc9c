// Bridge: R8's name (palette.AppColors) for the app's ThemeColors, with the accessors decompiled code calls.
package palette

import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

typealias AppColors = ThemeColors

fun ThemeColors.errorColor(): Color = error
fun ThemeColors.accentColor(): Color = accent
fun ThemeColors.textColor(): Color = onBackground
