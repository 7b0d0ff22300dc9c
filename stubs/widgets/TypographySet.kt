// Bridge: R8's name (widgets.TypographySet) for material3's Typography; labelStyle is its labelLarge (a tab's).
package widgets

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypographySet = Typography

val Typography.labelStyle: TextStyle get() = labelLarge
