// Bridge: the decompiler's name for the app's colours (app.ui.compose.ThemeColors, read from
// ThemeColors.local) and its getters as functions.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

typealias ColorValue = ThemeColors

fun ThemeColors.primary(): Color = primary

fun ThemeColors.background(): Color = background

fun ThemeColors.error(): Color = error

/** The colour of a border (a popup's outline): the divider's. */
fun ThemeColors.outline(): Color = divider
