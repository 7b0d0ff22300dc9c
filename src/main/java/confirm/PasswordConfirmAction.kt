package confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The submit of a valid new password ([state] as it was on submit): the gateway sets it for the
 * number proven by SMS; a new account is signed in. The view model's [PasswordConfirmViewModel.done]
 * then tells the screen to go on; a refusal shows as an error.
 */
class PasswordConfirmAction(
    private val viewModel: PasswordConfirmViewModel,
    private val state: PasswordConfirmState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { it.copy(isLoading = true) }
        val accepted = viewModel.authRepository.setPassword(state.password, viewModel.reset).getOrDefault(false)
        viewModel.stateFlow.update { it.copy(isLoading = false, showError = !accepted) }
        if (accepted) {
            viewModel.passwordCreated.value = true
            viewModel.done.send(Unit)
        }
    }
}
