package login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import phone.login.PhoneNumberState
import z9.k_2

/**
 * The sign-in phone number field: the typed value, reported through onValueChange, with the
 * selected country code in front and the state's error below. (The first commit's full field with
 * the country menu is SharedHelpers.LoginTextField, out of the build with its file; onCountryCodeChange
 * belongs to that menu.)
 */
@Suppress("UNUSED_PARAMETER")
fun LoginTextField(
    value: TextFieldValue, onValueChange: k_2, onCountryCodeChange: k_2, state: PhoneNumberState, enabled: Boolean,
    composer: Composer, changed: Int,
) = W.callComposable(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        isError = state.authError != null,
        leadingIcon = { Text(state.countryCodeValue) },
    )
}
