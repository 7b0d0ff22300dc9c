// Bridge: R8's name (components.StyledText) for material3's Text in its compiled form (text, modifier, color,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
// softWrap, maxLines, minLines, onTextLayout, style, Composer, changed, changed1, defaults); a colour or unit
// comes as its class or packed in a Long, a bit of defaults set leaves its argument at material's default.
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object StyledText {
    /** material3's Text bridge (androidx.compose.material3.TextR8), a packed colour 0 read as no colour. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(
        text, modifier, if (color == 0L) Color.Unspecified else color, fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
        composer, changed, changed1, defaults,
    )
}
