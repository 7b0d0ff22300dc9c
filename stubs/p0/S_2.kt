// Bridge: R8's name for Compose UI's RectangleShapeKt (RectangleShape), reached from decompiled code.
package p0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object S_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape
}
