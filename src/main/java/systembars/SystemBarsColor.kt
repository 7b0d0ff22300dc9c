/*
 * Sets the window's status and navigation bar colours after each successful composition and draws
 * nothing itself.
 */
package systembars

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/** Colours the hosting activity's status and navigation bars while the screen is shown. */
@Composable
fun SystemBarsColor(statusBarColor: Color, navigationBarColor: Color) {
    // When the context is not an Activity, the function returns before scheduling any colour
    // change.
    val window = (LocalContext.current as? Activity)?.window ?: return
    SideEffect {
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarColor.toArgb()
        @Suppress("DEPRECATION")
        window.navigationBarColor = navigationBarColor.toArgb()
    }
}
