package app.ui.theme

import androidx.compose.runtime.Composable
import app.ui.compose.ThemeColors
import app.ui.design.appColors

/** The app's theme values inside composition. */
object AppTheme {
    val colors: ThemeColors
        @Composable get() = appColors()
}
