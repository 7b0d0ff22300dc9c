package confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import validation.PhoneValidationConfig
import app1001.common.service.login.model.PasswordInputError
import auth.AuthRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The create-password screen ([reset] false: a new account's first password) and the
 * reset-password one ([reset] true). The rules come from the gateway; each edit is checked
 * against them, a submit goes out only when all are met.
 */
class PasswordConfirmViewModel(val authRepository: AuthRepository, val reset: Boolean) : ViewModel() {
    val stateFlow = MutableStateFlow(PasswordConfirmState())

    /** One element per accepted submit. */
    val done = Channel<Unit>(Channel.BUFFERED)

    /** The new password was accepted (the create-password screen goes on). */
    val passwordCreated = MutableStateFlow(false)

    /** The screen state, as the create-password screen reads it. */
    val viewState: StateFlow<PasswordConfirmState> get() = stateFlow

    /** The screen's events, under the name the create-password screen sends them by. */
    fun processEvent(event: PasswordConfirmEvent) = onEvent(event)

    init {
        viewModelScope.launch {
            authRepository.passwordRules().onSuccess { rules -> stateFlow.update { it.copy(requirements = rules) } }
        }
    }

    fun uiState(): StateFlow<PasswordConfirmState> = stateFlow

    fun onEvent(event: PasswordConfirmEvent) {
        when (event) {
            is PasswordConfirmEmailEvent -> {
                val text = event.value.annotatedString.text
                val checks = PhoneValidationConfig.validate(text, stateFlow.value.requirements)
                val valid = checks.all { it.second }
                stateFlow.update { PasswordConfirmState.copyWith(it, false, text, event.value, valid, null, checks, false, 144) }
            }
            PasswordConfirmSubmitEvent -> {
                val value = stateFlow.value
                if (value.isValid) {
                    viewModelScope.launch(block = PasswordConfirmAction(this, value, null))
                } else {
                    stateFlow.update {
                        PasswordConfirmState.copyWith(it, true, null, null, false, PasswordInputError.PasswordsDoNotMatch, null, false, 222)
                    }
                }
            }
        }
    }
}
