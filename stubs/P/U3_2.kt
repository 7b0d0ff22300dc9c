// Bridge: R8's name for Compose material's Typography and its styles' getters (R8 names them in
// declaration order: a h1 ... d h4 ... j body2).
package P

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

typealias U3_2 = Typography

/** Typography.h4. */
val Typography.d: TextStyle get() = h4

/** Typography.body2. */
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
