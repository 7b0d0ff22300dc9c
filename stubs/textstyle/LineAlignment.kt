// Bridge: R8's name (textstyle.LineAlignment) for Compose UI's LineHeightStyle.Alignment.
package textstyle

import androidx.compose.ui.text.style.LineHeightStyle

object LineAlignment {
    val CENTER: LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center
}
