// Bridge: the decompiler's name for material's Button(onClick, modifier, enabled, shape, border,
// colors, contentPadding, content) in its restart form (flags first), reached with an explicit
// Composer; interaction source and elevation stay at material's defaults.
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ActionButton(
    changed: Int,
    defaults: Int,
    contentPadding: PaddingValues,
    colors: ButtonColors,
    composer: Composer?,
    modifier: Modifier,
    shape: Shape,
    content: Any,
    border: BorderStroke?,
    onClick: () -> Unit,
    enabled: Boolean,
) = W.callComposable(composer!!) {
    Button(onClick, modifier, enabled, shape = shape, border = border, colors = colors, contentPadding = contentPadding) {
        // A ComposableLambda is called through its own invoke(p1, composer, changed): Kotlin's cast to a
        // function type checks the arity, which a ComposableLambda reports as 2.
        if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as @Composable RowScope.() -> Unit)()
    }
}
