// Bridge: the decompiler's name for Compose material's Card as a dialog's surface, called in its
// compiled form (modifier, shape, background colour, border, elevation in dp, content) with the
// content colour left at its default.
package dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DialogSurface {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        modifier: Modifier,
        shape: Shape,
        backgroundColor: Color,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        Card(modifier, shape, backgroundColor, border = border, elevation = elevation.dp) {
            content(currentComposer, 0)
        }
    }
}
