// Bridge: R8's name (graphics.ColorConstants) for Compose UI's Color constants; TEXT is Color.White (text over
// the payment status screen's dark gradient).
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    val TEXT: Color = Color.White
}
