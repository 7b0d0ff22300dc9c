package login.password

import kotlinx.coroutines.CoroutineScope

/** The password screen's Login event, run in the view model's scope: [submitPasswordLogin]. */
class SubmitPasswordLogin(
    private val viewModel: PasswordViewModel,
    private val phoneNumber: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitPasswordLogin(phoneNumber)
}
