// Bridge: R8's name (fonts.Weight) for Compose UI's FontWeight and the weights compiled code reads statically.
package fonts

import androidx.compose.ui.text.font.FontWeight

typealias Weight = FontWeight

val FontWeight.Companion.NORMAL: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.EMPHASIS: FontWeight get() = FontWeight.SemiBold
