package app.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** The colours of the composition, as the app's theme provides them. */
val LocalAppColors = staticCompositionLocalOf { ThemeColors.Dark }
