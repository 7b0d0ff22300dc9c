// Bridge: R8's name for Compose UI's Constraints members that decompiled code reads statically: `h`
// the largest width (as a float, an anchor of a swipeable row).
package d1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun h(constraints: Constraints): Float = constraints.maxWidth.toFloat()
}
