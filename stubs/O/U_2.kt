// Bridge: R8's name for Compose foundation's LocalTextSelectionColors (U_2.a), and `a` for a
// TextSelectionColors' handleColor.
package O

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object U_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}

val TextSelectionColors.a: Color get() = handleColor
