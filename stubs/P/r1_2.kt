// Bridge: R8's name for Compose material's Icon(painter, contentDescription, modifier, tint), reached
// with an explicit Composer from decompiled code; bit 3 of defaults leaves the tint at Icon's default;
// the ImageVector form too.
package P

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
object r1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Icon(
                painter, contentDescription, modifier,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
            )
        }

    /** The same with the tint as a Color (Color.Unspecified keeps the icon's own colours); bit 2 of defaults leaves the modifier empty. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Icon(
                painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else tint,
            )
        }

    /** Icon(imageVector, contentDescription, modifier, tint); bit 2 of defaults: no modifier. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) { Icon(imageVector, contentDescription, modifier ?: Modifier, tint) }
}
