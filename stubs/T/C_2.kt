// Bridge: R8's name for Compose material3's Icon(imageVector, contentDescription, modifier, tint),
// reached with an explicit Composer from decompiled code; bit 2 of defaults leaves the modifier at
// Modifier, bit 3 the tint at material3's LocalContentColor.
package T

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
object C_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Icon(
            imageVector,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) LocalContentColor.current else tint,
        )
    }
}
