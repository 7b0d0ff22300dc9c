// Bridge: R8's name (focus.FocusHandle) for Compose UI's FocusManager, with its static clear(handle)
// (FocusManager.clearFocus()).
package focus

import androidx.compose.ui.focus.FocusManager

class FocusHandle(private val manager: FocusManager) : FocusManager by manager {
    companion object {
        @JvmStatic
        fun clear(handle: FocusHandle) = handle.clearFocus(false)
    }
}
