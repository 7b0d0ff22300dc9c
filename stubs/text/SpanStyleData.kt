// Bridge: R8's name (text.SpanStyleData) for Compose UI's SpanStyle; FontSynthesis's value is internal to the
// library, so it is read back from its named constants.
package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis

typealias SpanStyleData = SpanStyle

val FontSynthesis.value: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }
