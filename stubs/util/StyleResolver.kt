// Bridge: the name ComposeLambdas gives Compose UI's resolveDefaults(style, layoutDirection).
package util

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object StyleResolver {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = resolveDefaults(style, layoutDirection)
}
