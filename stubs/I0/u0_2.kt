// Bridge: R8's name (I0.u0_2) for Compose UI's keyboard controller as decompiled code hides it (`a`).
package I0

typealias u0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

fun androidx.compose.ui.platform.SoftwareKeyboardController.a() = hide()
