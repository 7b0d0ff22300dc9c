// Bridge: R8's name (z6.l_2) for static members decompiled code calls on it: `V` IntSize.toSize().
package z6

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object l_2 {
    @JvmStatic
    fun V(size: IntSize): androidx.compose.ui.geometry.Size = size.toSize()
}
