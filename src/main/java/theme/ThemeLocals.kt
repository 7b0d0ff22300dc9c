package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

/** The composition local of the app's colours, under the name the rail header and search field read it by. */
object ThemeLocals {
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = ColorLocals.localAppColors
}

/** A link's colour (the rail's "view all"): the accent. */
fun ThemeColors.linkColor(): Color = accent

/** A text field's background (the search field's clear box): the surface. */
fun ThemeColors.fieldBackground(): Color = surface

/** An icon's tint. */
fun ThemeColors.iconTint(): Color = iconTint
