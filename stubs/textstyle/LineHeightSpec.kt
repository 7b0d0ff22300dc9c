// Bridge: R8's name (textstyle.LineHeightSpec) for Compose UI's LineHeightStyle(alignment, trim); trim by its
// value (0 none, 1 first line top, 16 last line bottom, 17 both).
package textstyle

import androidx.compose.ui.text.style.LineHeightStyle

typealias LineHeightSpec = LineHeightStyle

fun LineHeightSpec(alignment: LineHeightStyle.Alignment, trim: Int): LineHeightStyle = LineHeightStyle(
    alignment,
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    }
)
