/*
 * Immutable UI state for the password screen that satisfies BaseLoginState by overriding isError.
 * The view model changes it only by copying it, starting from INITIAL_STATE.
 * userPasswordTextFieldValue tracks what is typed, while password is filled only after a
 * successful check.
 */
package login.password

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.service.login.model.AuthApiError
import login.common.BaseLoginState

data class PasswordState(
    override val isError: Boolean,
    val password: String,
    val userPasswordTextFieldValue: TextFieldValue,
    val isValidPassword: Boolean,
    val authError: AuthApiError?,
    val isLoggedIn: Boolean,
    val isOtpRequestLoading: Boolean,
    val isLoading: Boolean,
    val isSkipForNow: Boolean,
    val isValidUserEmail: Boolean?,

    ) : BaseLoginState {
    companion object {
        /**
         * Baseline has no error, nothing loading and an empty field, with isValidUserEmail null so
         * email validity stays undecided.
         */
        val INITIAL_STATE = PasswordState(
            isError = false,
            password = "",
            userPasswordTextFieldValue = TextFieldValue(""),
            isValidPassword = false,
            authError = null,
            isLoggedIn = false,
            isOtpRequestLoading = false,
            isLoading = false,
            isSkipForNow = false,
            isValidUserEmail = null,
        )
    }
}
