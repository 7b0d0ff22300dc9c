// Bridge: R8's name (shapes.CornerShapes) for Compose foundation's RoundedCornerShape(percent).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
