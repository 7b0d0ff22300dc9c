// Bridge: the decompiler's name for the app's colours (app.ui.compose.ThemeColors, read from
// ThemeColors.local) and its getters as functions.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

typealias ColorValue = ThemeColors

fun ThemeColors.primary(): Color = primary

fun ThemeColors.background(): Color = background
