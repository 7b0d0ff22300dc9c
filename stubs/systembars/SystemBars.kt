// Stand-in: R8's name (systembars.SystemBars) for the status / navigation bar colouring (accompanist's system UI
// controller, not served): the desktop host has no system bars, so setting their colours does nothing.
package systembars

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
object SystemBars {
    @JvmStatic
    fun setColors(
        controller: Any?, statusBar: Color, navigationBar: Color, darkIcons: Boolean, darkNavIcons: Boolean,
        scrim: Float, enforceContrast: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = Unit
}
