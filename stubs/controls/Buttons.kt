// Bridge: R8's name (controls.Buttons) for material3's Button in its compiled form (onClick, modifier, enabled,
// shape, colors, elevation, border, contentPadding, interactionSource, content, Composer, changed, defaults); a
// bit of defaults set leaves its argument at material's default.
package controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Buttons {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        Button(
            onClick,
            modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            content = content as @Composable RowScope.() -> Unit,
        )
    }
}
