// Bridge: R8's name (d1.j_2) for Compose UI's IntSize: `a` its packed value, j_2.a(x, y) the equality of
// two packed sizes.
package d1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
