// Bridge: R8's name (text.TextStyleData) for Compose UI's TextStyle as compiled code builds it: the
// constructor form with only the platform style given, and copy(style, ..., lineHeightStyle).
package text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

typealias TextStyleData = TextStyle

@Suppress("UNUSED_PARAMETER")
fun TextStyleData(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, first: Int, second: Int, lineHeight: Long,
    platformStyle: PlatformTextStyle?, defaults: Int,
): TextStyle = TextStyle(platformStyle = platformStyle)

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, first: Int,
    lineHeight: Long, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, defaults: Int,
): TextStyle = style.copy(lineHeightStyle = lineHeightStyle)
