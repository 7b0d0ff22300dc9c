// Bridge: the decompiler's name for material's Button(onClick, modifier, enabled, shape, border,
// colors, contentPadding, content) in its restart form (flags first), reached with an explicit
// Composer; interaction source and elevation stay at material's defaults.
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
        (content as Function3<RowScope, Composer, Int, Unit>)(this, currentComposer, 0)
    }
}
