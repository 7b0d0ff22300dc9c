// Bridge: R8's name (platform.KeyboardController) for Compose UI's SoftwareKeyboardController.
package platform

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
