// Bridge: R8's name (widgets.IconButtons) for material3's IconButton in compiled form (onClick, modifier, enabled,
// colors, content, Composer, changed, defaults); the content is a composable lambda or a vector icon.
package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object IconButtons {
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        IconButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            colors = if (defaults and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
        ) {
            if (content is ImageVector) Icon(content, contentDescription = null)
            else (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
