package app.ui.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppTheme

/** The app's theme around a surface that holds [content] (the player's dialogs draw in it). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ThemeSurface {
    @JvmStatic
    fun show(modifier: Modifier?, tonalElevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            AppTheme {
                Surface(modifier ?: Modifier) { (content as @Composable () -> Unit)() }
            }
        }
}
