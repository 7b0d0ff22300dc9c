// Bridge: R8's name (foundation.StrokeFactory) for Compose foundation's BorderStroke(width, color), the width in dp.
package foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object StrokeFactory {
    @JvmStatic
    fun create(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
