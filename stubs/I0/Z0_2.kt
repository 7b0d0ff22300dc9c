// Bridge: R8's name for Compose UI's SoftwareKeyboardController (the keyboard controller decompiled
// code hands to text fields and hides).
package I0

typealias Z0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
