// Bridge: R8's name (components.TypeScale) for material3's Typography; bodyStyle is its bodyMedium.
package components

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypeScale = Typography

val Typography.bodyStyle: TextStyle get() = bodyMedium
