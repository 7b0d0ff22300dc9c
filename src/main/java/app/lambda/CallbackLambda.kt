package app.lambda

import androidx.compose.ui.focus.FocusState

/**
 * A one-argument callback of a text field, by [kind]: 15 and 17 hand the new text to [action]
 * (the field's onValueChange), 16 hands it whether the field has focus (its onFocusChange).
 */
class CallbackLambda(private val kind: Int, private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> action((value as FocusState).isFocused)
            else -> action(value)
        }
    }
}
