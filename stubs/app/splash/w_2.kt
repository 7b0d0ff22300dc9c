// Bridge: R8's name for Compose foundation's BorderStroke(width: Dp, color).
package app.splash

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

object w_2 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, W.colorOf(color))
}
