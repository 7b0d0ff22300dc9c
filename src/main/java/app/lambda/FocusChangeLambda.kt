package app.lambda

import androidx.compose.ui.focus.FocusState

/** A text field's focus listener (kind 5: the phone field's): hands [onFocusChange] whether it has focus. */
class FocusChangeLambda(private val kind: Int, private val onFocusChange: (Any?) -> Unit) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        onFocusChange(state.isFocused)
    }
}
