// Bridge: R8's name for Compose UI's Color.Companion, the colours decompiled code reads (as the
// packed Long it holds).
package p0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Transparent. */
    @JvmField
    val h: Long = Color.Transparent.value.toLong()
}
