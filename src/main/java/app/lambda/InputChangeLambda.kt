package app.lambda

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import phone.login.OnUsernameTextChange

/**
 * A form field's text change sent to its view model's [onEvent]. Kind 22 (the phone-number form):
 * the number typed, as OnUsernameTextChange; [state] is the form's state holder, read by the form.
 */
class InputChangeLambda(
    private val kind: Int,
    private val onEvent: (Any?) -> Any?,
    private val state: State<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent(OnUsernameTextChange(value as? TextFieldValue ?: TextFieldValue(value.toString())))
    }
}
