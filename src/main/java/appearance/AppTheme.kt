package appearance

import androidx.compose.runtime.Composer
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** The app's theme values as decompiled composables read them, with the composer they hold. */
object AppTheme {
    /** The colours of the composition. */
    @JvmStatic
    fun colors(composer: Composer): ThemeColors = W.callComposable(composer) { LocalAppColors.current }
}
