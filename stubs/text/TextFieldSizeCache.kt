// Stand-in for foundation's TextFieldSize (private to its file): what a text field's minimum size was
// computed from (direction, density, font resolver, style, typeface) and that size, packed.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextFieldSizeCache {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontResolver: FontFamily.Resolver? = null
    var textStyle: TextStyle? = null
    var typeface: Any? = null
    var minSize: Long = 0L
}
