/*
 * Holds the password screen's state in a StateFlow and its one-off effects in a channel. Screen
 * actions run as coroutines through execute, and startLoading and stopLoading flip isLoading.
 */
package login.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SessionService

/**
 * The password screen of a number that has one: the typed password checked against the rules
 * ([validatePassword]), the sign-in ([submitPasswordLogin]) and the reset code ([sendResetOtp]).
 */
class PasswordViewModel(
    val authRepository: AuthRepository,
    val sendSmsRepository: SessionService,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(PasswordState.INITIAL_STATE)
    val uiState: StateFlow<PasswordState> = _uiState

    /**
     * The channel is buffered, so sendEffect never suspends; trySend drops an effect only when the
     * buffer is full. Each effect reaches one collector, once.
     */
    private val effects = Channel<PasswordEffect>(Channel.BUFFERED)
    val effect: Flow<PasswordEffect> = effects.receiveAsFlow()

    /**
     * Jobs run in viewModelScope and are cancelled when the view model is cleared.
     */
    fun execute(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun startLoading() = _uiState.update { it.copy(isLoading = true) }

    fun stopLoading() = _uiState.update { it.copy(isLoading = false) }

    fun sendEffect(effect: PasswordEffect) {
        effects.trySend(effect)
    }
}
