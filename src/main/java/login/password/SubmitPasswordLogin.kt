/*
 * Passes the field's current text and typedPassword to authRepository.checkPassword, with
 * startLoading and stopLoading around it. A true result copies that text into password, logs
 * analytics and sends LoginSuccess. A false result sets Unauthorized, and a thrown failure maps to
 * AuthApiError, or to UnknownError when it is some other exception.
 */
package login.password

import analytics.Analytics
import app1001.common.service.login.model.AuthApiError
import app1001.common.service.login.model.AuthLoginError
import events.EventBus
import kotlinx.coroutines.flow.update

/**
 * Function to submit the entered password.
 * Update uiState based on the result of the check.
 */
internal suspend fun PasswordViewModel.submitPasswordLogin(typedPassword: String) {
    // The state is read before startLoading runs, and the text is taken from this snapshot.
    val state = uiState.value
    startLoading()
    val password = state.userPasswordTextFieldValue.annotatedString.text
    authRepository.checkPassword(password, typedPassword)
        .onSuccess { isCurrentPassword ->
            if (isCurrentPassword) {
                (Analytics.getInstance() as EventBus).logEvent("login_password")
                _uiState.update { it.copy(password = password) }
                sendEffect(LoginSuccess)
            } else {
                (Analytics.getInstance() as EventBus).logEvent("incorrect_password_typed")
                _uiState.update {
                    it.copy(
                        isError = true,
                        authError = AuthLoginError.Unauthorized,
                    )
                }
            }
        }.onFailure { ex ->
            val error = (ex as? AuthApiError) ?: AuthApiError.UnknownError
            _uiState.update {
                it.copy(
                    isError = true,
                    authError = error
                )
            }
        }
    // Reached after every outcome, so loading is cleared whether the check matched, mismatched or
    // failed.
    stopLoading()
}
