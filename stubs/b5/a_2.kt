// Stand-in for R8's b5.a_2: the text field the TOD dialog's TextFieldStateContent draws for an
// I3.i_2 state (its text, the change and action callbacks, the state, enabled).
package b5

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable

object a_2 {
    /** A plain text field showing [value]; edits go to [onValueChange], the keyboard action to [onAction] with [state]. */
    @Composable
    fun e(value: String, onValueChange: (Any?) -> Unit, onAction: (Any?) -> Unit, state: Any?, enabled: Boolean) {
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            enabled = enabled,
            keyboardActions = KeyboardActions(onDone = { onAction(state) }),
        )
    }
}
