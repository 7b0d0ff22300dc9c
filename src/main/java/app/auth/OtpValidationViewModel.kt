package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SessionService

/**
 * The OTP screens (otp-validation, otp-reset-password): the code sent to the number checked, a new
 * code sent on request. Once the code is right, [verified] gives the number, and the create or
 * reset password screen follows.
 */
class OtpValidationViewModel(
    private val authRepository: AuthRepository,
    private val sessionService: SessionService,
) : ViewModel() {
    private val _state = MutableStateFlow(OtpValidationState())
    val state: StateFlow<OtpValidationState> = _state

    private val events = Channel<String>(Channel.BUFFERED)
    val verified: Flow<String> = events.receiveAsFlow()

    /** A new code typed: digits only; an earlier refusal is cleared. */
    fun onCodeChange(code: String) = _state.update { it.copy(code = code.filter(Char::isDigit), error = false) }

    fun validate(phoneNumber: String) = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        val approved = authRepository.verifyCode(phoneNumber, _state.value.code).getOrDefault(false)
        _state.update { it.copy(isLoading = false, error = !approved) }
        if (approved) events.send(phoneNumber)
    }

    /** Sends a new code; the one typed so far is cleared. */
    fun resend(phoneNumber: String) = viewModelScope.launch {
        _state.update { it.copy(code = "", error = false) }
        sessionService.sendSms(phoneNumber).onFailure { _state.update { it.copy(error = true) } }
    }
}
