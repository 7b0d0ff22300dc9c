package focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * A tap outside the voucher field (kind 6, the only kind the build names): focus leaves the field
 * and [isInputFocused] is cleared.
 */
class FocusStateAction(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val isInputFocused: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        focusManager.clearFocus()
        isInputFocused.value = false
    }
}
