// Bridge: R8's name (palette.ColorLocals) for the composition local of the app's colours.
package palette

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

object ColorLocals {
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = LocalAppColors
}
