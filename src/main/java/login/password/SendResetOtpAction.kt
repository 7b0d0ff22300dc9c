package login.password

import kotlinx.coroutines.CoroutineScope

/** Forgot password, run in the view model's scope: [sendResetOtp] to the number. */
class SendResetOtp(
    private val viewModel: PasswordViewModel,
    private val phoneNumber: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendResetOtp(phoneNumber)
}
