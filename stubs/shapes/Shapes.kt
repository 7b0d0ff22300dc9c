// Bridge: R8's name (shapes.Shapes) for Compose foundation's RoundedCornerShape(dp) and CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(corner: Float): RoundedCornerShape = RoundedCornerShape(corner.dp)

    /** The default shape of Modifier.background. */
    @JvmField
    val DEFAULT: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
