// Bridge: R8's name (brush.TwoColorGradient) for Compose UI's vertical gradient of two colours, top to bottom.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun TwoColorGradient(top: Color, bottom: Color): Brush = Brush.verticalGradient(listOf(top, bottom))
