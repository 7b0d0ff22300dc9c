package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The colours of the composition, as the app's theme provides them. */
val LocalAppColors = staticCompositionLocalOf { ThemeColors.Dark }

/** The colours' composition local, under the name the detail screens read it by. */
val ProvidableCompositionLocal<ThemeColors>.colors: ProvidableCompositionLocal<ThemeColors> get() = this
