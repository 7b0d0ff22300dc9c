package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** The composition local of the app's colours, under the name the screen content reads it by. */
object LocalColors {
    @JvmField
    val KEY: ProvidableCompositionLocal<ThemeColors> = LocalAppColors
}
