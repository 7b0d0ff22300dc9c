// Bridge: R8's name (material.TextComposable) for Compose material3's Text(text, modifier, color, fontSize,
// ..., style) in its compiled form; the arguments the screens pass as defaults (null, 0) take Text's defaults.
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextComposable {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, style: TextStyle, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, color: Color?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Text(text, modifier ?: Modifier, color = color ?: Color.Unspecified, fontSize = fontSize, style = style)
    }
}
