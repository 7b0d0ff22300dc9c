// Bridge: R8's name (align.TextAlignValue) for Compose UI's TextAlign built from its packed value
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package align

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
