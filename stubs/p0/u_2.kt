// Bridge: R8's name for Compose UI's Color: a boxed colour (u_2(packed), its packed value a), and its companion's colours as the packed Long decompiled code
// holds, and copy), reached from decompiled code.
package p0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    companion object {
    /** Color.Transparent. */
    @JvmField
    val h: Long = Color.Transparent.value.toLong()

    /** Color.White. */
    @JvmStatic
    val e: Color get() = Color.White

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Color.Black (a vector path's default fill). */
    @JvmStatic
    val b: Color get() = Color.Black

    /** Color.Unspecified (an icon drawn with it keeps its own colours). */
    @JvmStatic
    val i: Color get() = Color.Unspecified
}
}
