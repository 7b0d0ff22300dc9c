// Bridge: R8's name for Compose UI's RectangleShapeKt (RectangleShape) merged with ColorKt and
// AndroidColorFilter's helpers (Color(long), Color(int), toArgb, BlendMode.toPorterDuffMode), reached from decompiled code.
package p0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object S_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb: Long), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb: Int), packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** The packed colour's toArgb(). */
    @JvmStatic
    fun I(color: Long): Int = W.colorOf(color).toArgb()

    /** BlendMode.toPorterDuffMode() of blend mode number [mode] (Compose's BlendMode order). */
    @JvmStatic
    fun L(mode: Int): android.graphics.PorterDuff.Mode = when (mode) {
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }
}
