// Bridge: R8's name (texts.AlphaModifiers) for Compose UI's Modifier.alpha.
package texts

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object AlphaModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
