// Bridge: R8's name for Compose UI's TextAlign constructor (internal to the value class): the align
// of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package b1

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }
