// Bridge: R8's name (font.Weight) for Compose UI's FontWeight; EMPHASIZED is its SemiBold.
package font

import androidx.compose.ui.text.font.FontWeight

typealias Weight = FontWeight

val FontWeight.Companion.EMPHASIZED: FontWeight get() = FontWeight.SemiBold
