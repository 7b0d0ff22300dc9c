// Bridge: R8's names (locals.*) for Compose UI's composition locals and SoftwareKeyboardController.
package locals

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

object CompositionLocals {
    @JvmField val keyboard = LocalSoftwareKeyboardController
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    @JvmField val local = androidx.compose.ui.platform.LocalContext
}
