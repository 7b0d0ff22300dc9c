package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import phone.login.OnOtpForResetRequested
import phone.login.OnUserHasPassword
import phone.login.PhoneNumberViewModel

/**
 * The phone form's effect: collects the view model's navigation events; a number that has a password
 * goes to [onPassword], one that was sent a code to [onOtp] (each with the number).
 */
class LoginEventCollector(
    private val viewModel: PhoneNumberViewModel,
    private val onPassword: (Any?) -> Unit,
    private val onOtp: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.collect { event ->
            when (event) {
                is OnUserHasPassword -> onPassword(event.phoneNumber)
                is OnOtpForResetRequested -> onOtp(event.phoneNumber)
            }
        }
    }
}
