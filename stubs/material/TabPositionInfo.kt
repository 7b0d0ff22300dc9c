// Bridge: the names ComposeLambdas gives Compose material3's TabPosition, Typography (`bodyStyle` its
// body text style, the default of material3 text) and LocalTypography (internal to material3).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TabPositionInfo = androidx.compose.material3.TabPosition
typealias TypographySet = Typography

val Typography.bodyStyle: TextStyle get() = bodyLarge

object TypographyLocals {
    @JvmField
    val LOCAL_TYPOGRAPHY = LocalTypography
}
