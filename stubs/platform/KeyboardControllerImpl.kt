// Bridge: R8's name (platform.KeyboardControllerImpl) for the SoftwareKeyboardController the platform
// provides (hide()).
package platform

typealias KeyboardControllerImpl = androidx.compose.ui.platform.SoftwareKeyboardController
