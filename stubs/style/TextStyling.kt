// Bridge: the name ComposeLambdas gives Compose UI's TextStyle (`spanStyle` its span style).
package style

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

typealias TextStyling = TextStyle

val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()
