/*
 * Immutable snapshot of the phone-login form: typed number, chosen code, validation flags, last
 * auth error, localized country list, provider and loading flag. Every change is a copy written
 * into a StateFlow, starting from initialState.
 */
package phone.login

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.account.Provider
import app1001.common.service.login.model.AuthApiError
import country.CountryItem

data class PhoneNumberState(
    val isPhoneNumberValidated: Boolean,
    val isSsoLoginError: Boolean,
    val userPhoneNumberTextFieldValue: TextFieldValue,
    val countryCodeValue: String,
    val isValidUsername: Boolean?,
    val isValidPassword: Boolean?,
    val authError: AuthApiError?,
    val countryData: List<CountryItem>,
    val provider: Provider,
    val isLoading: Boolean
) {
    /** The form's error dialog shows while a sign-in failed (LoginResetEvent clears it). */
    val isErrorVisible: Boolean get() = isSsoLoginError

    companion object {
        /**
         * Start values: nothing typed or chosen, validity unknown (null, not false), no error, an
         * empty country list until the language flow fills it, and provider UNKNOWN.
         */
        val initialState =
            PhoneNumberState(
                isPhoneNumberValidated = false,
                isSsoLoginError = false,
                userPhoneNumberTextFieldValue = TextFieldValue(text = ""),
                countryCodeValue = "",
                isValidUsername = null,
                isValidPassword = null,
                authError = null,
                countryData = emptyList(),
                provider = Provider.UNKNOWN,
                isLoading = false
            )
    }
}
