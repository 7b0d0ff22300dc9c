// Bridge: R8's names for members of Color's companion.
package androidx.compose.ui.graphics

val Color.Companion.h: Color get() = Color.Transparent
