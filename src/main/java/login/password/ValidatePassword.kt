package login.password

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update
import java.util.regex.Pattern

/**
 * Function is used to be called when a user enter new password,
 * then need to validate the entered password
 */
suspend fun PasswordViewModel.validatePassword(userPassword: TextFieldValue) {
    // All five rules must hold: length at least 8, an uppercase letter, a lowercase letter, a
    // digit and a listed symbol. "Abcdef1!" passes; "abcdef1!" fails.
    val isValidPassword = with(userPassword.annotatedString.text) {
        length >= 8 && any { it.isUpperCase() } && any { it.isLowerCase() } &&
                any { it.isDigit() } && Pattern.compile("[!@#$%^&*(),.?\":{}|<>]").matcher(this).find()
    }
    // Each edit clears any earlier error and both loading flags.
    _uiState.update {
        it.copy(
            isError = false,
            userPasswordTextFieldValue = userPassword,
            isValidPassword = isValidPassword,
            authError = null,
            isOtpRequestLoading = false,
            isLoading = false,
        )
    }
}
