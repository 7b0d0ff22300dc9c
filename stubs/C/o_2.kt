// Bridge: R8's name for Compose foundation's Arrangement, the arrangements decompiled code reads.
package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object o_2 {
    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center. */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.SpaceBetween. */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
