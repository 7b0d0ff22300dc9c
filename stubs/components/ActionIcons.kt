// Bridge: R8's name (components.ActionIcons) for material3's IconButton showing one vector icon, in compiled
// form (onClick, modifier, enabled, colors, interactionSource, icon, Composer, changed, defaults).
package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
object ActionIcons {
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        icon: ImageVector, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        IconButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            colors = if (defaults and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
        ) { Icon(icon, contentDescription = null) }
    }
}
