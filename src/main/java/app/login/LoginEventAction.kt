package app.login

import phone.login.LoginDismissEvent
import phone.login.LoginResetEvent

/**
 * The phone form's actions sent to its view model's [onEvent]: id 0 submits the number (which the
 * view model sends on only when it is valid), id 1 dismisses the form's error.
 */
class LoginEventAction(private val onEvent: (Any?) -> Any?, private val id: Int) : () -> Unit {
    override fun invoke() {
        onEvent(if (id == 0) LoginDismissEvent else LoginResetEvent)
    }
}
