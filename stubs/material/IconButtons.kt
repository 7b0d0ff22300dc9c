// Bridge: the names ComposeLambdas gives Compose material's IconButton (onClick, modifier, enabled,
// interactionSource, content) and material3's Icon (painter, description, modifier, tint) in compiled
// form; a set bit in the defaults mask leaves that argument at its default.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconButtons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        IconButton(
            onClick,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) null else interactionSource,
            content as @Composable () -> Unit,
        )
    }
}

object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) { Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, tint) }
}
