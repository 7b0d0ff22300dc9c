package Bc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.ThemeColors

/** The app's theme over a screen whose page sets its own colours. */
object Themes {
    /**
     * The app's (dark) material3 theme in [colors], which [content] reads as the app colours. The
     * typography (bit 1 of defaults) is material3's in every caller.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AppTheme(colors: ThemeColors, typography: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            theme.AppTheme(colors) {
                if (content is ComposableLambda) content.invoke(currentComposer, 0)
                else (content as @Composable () -> Unit)()
            }
        }
}
