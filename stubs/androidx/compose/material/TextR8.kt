// Bridge: material's Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
// letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
// onTextLayout, style) and ProvideTextStyle(value, content) as decompiled code calls them, with an
// explicit Composer: bit n of defaults leaves argument n at Text's default; colours and text units
// come as Color / TextUnit or packed (a Long).
@file:JvmName("MaterialTextR8")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = W.callComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Text(
        text,
        if (given(1) && modifier != null) modifier else Modifier,
        if (given(2)) W.colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
        if (given(3)) W.textUnitOf(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        if (given(4)) fontStyle else null,
        if (given(5)) fontWeight else null,
        if (given(6)) fontFamily else null,
        if (given(7)) W.textUnitOf(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        if (given(8)) textDecoration else null,
        if (given(9)) textAlign else null,
        if (given(10)) W.textUnitOf(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
        if (given(11)) W.textOverflowOf(overflow) else androidx.compose.ui.text.style.TextOverflow.Clip,
        if (given(12)) softWrap else true,
        if (given(13)) maxLines else Int.MAX_VALUE,
        if (given(14)) minLines else 1,
        if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
        if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProvideTextStyle(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    W.callComposable(composer) { ProvideTextStyle(value, content as @Composable () -> Unit) }
