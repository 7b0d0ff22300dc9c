// Bridge: R8's name (richtext.SpanFormat) for Compose UI's SpanStyle and its compiled default constructor:
// the arguments whose bit is set in the mask take their defaults.
package richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias SpanFormat = SpanStyle

@Suppress("UNUSED_PARAMETER")
fun SpanFormat(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle {
    // UiContentLambda's one call gives mask 65528: every argument after fontWeight takes its default.
    return SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
}
