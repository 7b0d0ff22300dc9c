package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** The composition locals of the app's colours. */
object ColorLocals {
    /** The app's colours of the composition ([LocalAppColors]). */
    @JvmField
    val localAppColors: ProvidableCompositionLocal<ThemeColors> = LocalAppColors
}
