package confirm

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.login.PasswordRegexRule
import app1001.common.service.login.model.PasswordInputError

/**
 * The create / reset password screen: the new password, each rule with whether it is met
 * ([checks]), the rules themselves ([requirements], from the gateway), and the submit's outcome.
 */
data class PasswordConfirmState(
    val showError: Boolean = false,
    val password: String = "",
    val passwordValue: TextFieldValue = TextFieldValue(""),
    val isValid: Boolean = false,
    val error: PasswordInputError? = null,
    val checks: List<Pair<PasswordRegexRule, Boolean>> = emptyList(),
    val isLoading: Boolean = false,
    val requirements: List<PasswordRegexRule> = emptyList(),
) {
    companion object {
        /**
         * copy() with the values in field order, as the merged event handler calls it: a null
         * keeps the current value, except [error], which is always set (null clears it). [mask] is
         * the compiler's default-argument mask of that call; the nulls already say what to keep.
         */
        @JvmStatic
        fun copyWith(
            current: PasswordConfirmState, showError: Boolean?, password: String?, passwordValue: TextFieldValue?,
            isValid: Boolean?, error: PasswordInputError?, checks: List<Pair<PasswordRegexRule, Boolean>>?,
            isLoading: Boolean?, @Suppress("UNUSED_PARAMETER") mask: Int,
        ): PasswordConfirmState = current.copy(
            showError = showError ?: current.showError,
            password = password ?: current.password,
            passwordValue = passwordValue ?: current.passwordValue,
            isValid = isValid ?: current.isValid,
            error = error,
            checks = checks ?: current.checks,
            isLoading = isLoading ?: current.isLoading,
        )
    }
}
