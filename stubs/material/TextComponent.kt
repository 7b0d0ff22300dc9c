// Bridge: the name ComposeLambdas gives material3's Text in its compiled form (text, modifier, color,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
// softWrap, maxLines, minLines, onTextLayout, style); a set bit in the defaults mask leaves that
// argument at Text's default (color and fontSize are honoured, the rest pass as defaults).
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextComponent {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else W.colorOf(color),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else W.textUnitOf(fontSize),
            style = style ?: TextStyle.Default,
        )
    }
}
