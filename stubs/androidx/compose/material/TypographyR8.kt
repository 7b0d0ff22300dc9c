// Bridge: R8's names for material's Typography styles, in the class's field order (h subtitle2, i body1, k button).
package androidx.compose.material

import androidx.compose.ui.text.TextStyle

val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.k: TextStyle get() = button
