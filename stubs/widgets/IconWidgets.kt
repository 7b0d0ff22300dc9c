// Bridge: R8's name (widgets.IconWidgets) for material3's Icon in its compiled forms (an ImageVector or a
// Painter, description, modifier, tint as a Color or packed in a Long, Composer, changed, defaults); a bit of
// defaults set leaves its argument at material's default.
package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
object IconWidgets {
    @JvmStatic
    fun vectorIcon(
        icon: ImageVector, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) { Icon(icon, description, modifier ?: Modifier, tint) }

    @JvmStatic
    fun painterIcon(
        painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        Icon(painter, description, modifier ?: Modifier, if (defaults and 8 != 0) LocalContentColor.current else W.colorOf(tint))
    }
}
