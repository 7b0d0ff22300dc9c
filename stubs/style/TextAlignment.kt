// Bridge: R8's name (style.TextAlignment) for Compose UI's TextAlign, built from its value (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End; TextAlign's constructor is internal).
package style

import androidx.compose.ui.text.style.TextAlign


fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
