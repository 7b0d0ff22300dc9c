// Bridge: R8's name for a Compose UI platform type that decompiled screens take and hand on
// (SearchScreen passes it on as its keyboard controller): Compose UI's SoftwareKeyboardController.
package I0

typealias p_2 = androidx.compose.ui.platform.SoftwareKeyboardController
