// Bridge: R8's names for members of FontWeight's companion.
package androidx.compose.ui.text.font

val FontWeight.Companion.b: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.d: FontWeight get() = FontWeight.SemiBold
