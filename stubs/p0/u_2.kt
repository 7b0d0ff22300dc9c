// Bridge: R8's name for Compose UI's Color helpers (ColorKt / Color.copy), reached from decompiled
// code.
package p0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
