// Bridge: R8's name (components.ActionIcons) for material3's IconButton showing one vector icon, in compiled
// form (onClick, modifier, enabled, colors, interactionSource, icon, Composer, changed, defaults): the icon
// button bridge widgets.IconButtons with the icon as its content.
package components

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
object ActionIcons {
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        icon: ImageVector, composer: Composer, changed: Int, defaults: Int,
    ) = widgets.IconButtons.iconButton(onClick, modifier, enabled, colors, icon, composer, changed, defaults)
}
