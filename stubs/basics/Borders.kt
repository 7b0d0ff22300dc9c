// Bridge: R8's name (basics.Borders) for Compose foundation's Modifier.border(width, color, shape), width in dp.
package basics

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
