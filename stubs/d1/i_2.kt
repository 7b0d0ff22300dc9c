// Bridge: R8's name (d1.i_2) for Compose UI's IntRect: `a` its left, `b` its top.
package d1

import androidx.compose.ui.unit.IntRect

typealias i_2 = IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
