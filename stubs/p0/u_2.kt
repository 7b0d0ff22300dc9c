// Bridge: R8's names for Compose ui graphics' Color helpers: b is color.copy(alpha).
package p0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
