// Bridge: R8's name for Compose material3's Text(text, modifier, color, fontSize, fontStyle,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style), reached with an explicit Composer from decompiled code;
// a set bit of defaults leaves that argument at material3's default; colours and text units come as
// Color and TextUnit or packed.
package T

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
object g1_2 {
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int,
        defaults: Int,
    ) = W.callComposable(composer!!) {
        Text(
            text,
            modifier ?: Modifier,
            if (defaults and 4 != 0) Color.Unspecified else W.colorOf(color),
            if (defaults and 8 != 0) TextUnit.Unspecified else W.textUnitOf(fontSize),
            fontStyle,
            fontWeight,
            fontFamily,
            if (defaults and 0x80 != 0) TextUnit.Unspecified else W.textUnitOf(letterSpacing),
            textDecoration,
            textAlign,
            if (defaults and 0x400 != 0) TextUnit.Unspecified else W.textUnitOf(lineHeight),
            if (defaults and 0x800 != 0) TextOverflow.Clip else W.textOverflowOf(overflow),
            if (defaults and 0x1000 != 0) true else softWrap,
            if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 0x4000 != 0) 1 else minLines,
            onTextLayout,
            if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
        )
    }
}
