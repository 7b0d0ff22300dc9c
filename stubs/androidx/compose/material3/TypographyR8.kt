// Bridge: R8's names for material3's Typography styles.
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

val Typography.i: TextStyle get() = labelLarge
