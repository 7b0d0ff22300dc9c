// Bridge: R8's name (arguments in R8's order) for Compose material's TextButton(onClick, modifier,
// enabled, interactionSource, shape, border, colors, content), reached with an explicit Composer from
// decompiled code; bit 2 of defaults leaves enabled at its default, null shape takes material's.
package w6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object l_2 {
    @JvmStatic
    fun b(
        changed: Int, defaults: Int, interactionSource: MutableInteractionSource?, colors: ButtonColors,
        composer: Composer, modifier: Modifier, shape: Shape?, content: Any, border: BorderStroke?,
        onClick: () -> Unit, enabled: Boolean,
    ) = W.callComposable(composer) {
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            interactionSource = interactionSource,
            shape = shape ?: MaterialTheme.shapes.small,
            border = border,
            colors = colors,
            // A ComposableLambda (e0.b_2's) is called through its own invoke(p1, composer, changed).
            content = {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as @Composable RowScope.() -> Unit)()
            },
        )
    }
}
