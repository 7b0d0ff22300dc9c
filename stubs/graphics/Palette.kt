// Bridge: the name ComposeLambdas gives the tint its icons pass: none (the painter's own colours).
package graphics

import androidx.compose.ui.graphics.Color

object Palette {
    val DEFAULT_TINT: Color = Color.Unspecified
}
