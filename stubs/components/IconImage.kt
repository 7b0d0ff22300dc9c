// Bridge: R8's name (components.IconImage) for material3's Icon(painter, contentDescription, modifier, tint) in
// compiled form; the tint comes as a Color's value.
package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Suppress("UNUSED_PARAMETER")
object IconImage {
    @JvmStatic
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: ULong, composer: Composer,
        changed: Int, defaults: Int,
    ) = W.callComposable(composer) { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint)) }
}
