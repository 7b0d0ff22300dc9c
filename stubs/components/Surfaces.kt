// Bridge: R8's name (components.Surfaces) for material3's Surface in compiled form (modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content, Composer, changed, defaults).
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // A clear bit marks a given argument; bit 2 is never read, so a defaulted color is used as
        // passed, not material3's theme surface colour.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Surface(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            shape = if (given(1) && shape != null) shape else RectangleShape,
            color = color,
            contentColor = if (given(3)) W.colorOf(contentColor) else contentColorFor(color),
            tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
            shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
            border = if (given(6)) border else null,
        ) { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
}
