// Bridge: R8's names for Compose foundation's padding modifiers (PaddingKt), dp as plain floats:
// l is padding(horizontal, vertical), bit 2 of defaults leaving vertical at 0.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)
}
