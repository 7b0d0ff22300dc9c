package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.ThemeColors

/** The composition local of the app's colours, under the name the plan cards read it by. */
object AppColorLocals {
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<ThemeColors> = ColorLocals.localAppColors
}
