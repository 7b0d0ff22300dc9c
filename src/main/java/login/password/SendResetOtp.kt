/*
 * Requests a password-reset OTP by SMS for a phone number and keeps isOtpRequestLoading set while
 * the call runs. A success with a recipient logs an analytics event and sends
 * PasswordResetOtpSent. An empty recipient and every failure end in an error state.
 */
package login.password

import analytics.Analytics
import app1001.common.service.login.model.AuthApiError
import events.EventBus
import kotlinx.coroutines.flow.update

/**
 * Function to send otp to reset the password.
 * On success update ui and send the otp-sent effect.
 */
internal suspend fun PasswordViewModel.sendResetOtp(phoneNumber: String) {
    _uiState.update { it.copy(isOtpRequestLoading = true) }
    sendSmsRepository.sendSms(phoneNumber)
        .onSuccess { otpResponse ->
            _uiState.update { it.copy(isOtpRequestLoading = false) }
            // An empty to field counts as an error even though the call itself succeeded.
            if (otpResponse.to.isEmpty()) {
                _uiState.update {
                    it.copy(
                        isError = true,
                        authError = AuthApiError.UnknownError,
                    )
                }
            } else {
                (Analytics.getInstance() as EventBus).logEvent("Reset_password_otp")
                sendEffect(PasswordResetOtpSent)
            }
        }.onFailure { ex ->
            val error = (ex as? AuthApiError) ?: AuthApiError.UnknownError
            _uiState.update {
                it.copy(
                    isError = true,
                    authError = error,
                    isOtpRequestLoading = false,
                )
            }
        }
}
