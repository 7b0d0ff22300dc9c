// Bridge: R8's name (widgets.PaletteLocals) for the composition local of the app's colours.
package widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.ThemeColors

object PaletteLocals {
    @JvmField
    val localPalette: ProvidableCompositionLocal<ThemeColors> = palette.ColorLocals.LOCAL_COLORS
}
