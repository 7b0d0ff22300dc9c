package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Draws [content] (a composable in compiled form) in the app's theme; the first two arguments are left at their defaults. */
object ThemeWrapper {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun wrap(first: Any?, second: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) { AppTheme { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) } }
}
