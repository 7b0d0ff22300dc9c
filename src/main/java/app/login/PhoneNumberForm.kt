/*
 * Draws the phone-number step as a centred column: the number input with its country picker, an
 * error line when the state holds one, Continue, and a close link. isLoading drives the whole
 * form: it disables the input and Continue and turns on Continue's progress display, so Continue
 * cannot be tapped again while a request runs. Input and country changes go straight to their
 * callbacks, and onHelp is not drawn here.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.AppInitScreenLambda
import app1001.common.service.login.model.AuthLoginError
import buttons.PrimaryButton
import mobile.app.R
import phone.login.PhoneNumberState

/**
 * The phone-number form: the number field with its country picker (AppInitScreenLambda's kind 2),
 * the form's error, Continue ([onSubmit]) and a close link ([onClose]); [onHelp] is the form's other
 * link (sign-up help). Compiled form.
 */
@Suppress("UNUSED_PARAMETER")
fun PhoneNumberForm(
    state: PhoneNumberState,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onInputChange: (Any?) -> Unit,
    onCountryCodeChange: (Any?) -> Unit,
    onHelp: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("sign_in"),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        AppInitScreenLambda(state.userPhoneNumberTextFieldValue, onInputChange, onCountryCodeChange, state, !isLoading, 0)
            .invoke(currentComposer, 0)
        // No error line is drawn while authError is null; InvalidPhoneNumber gets its own message,
        // and every other error gets the generic page error text.
        state.authError?.let { error ->
            val message = if (error == AuthLoginError.InvalidPhoneNumber) R.string.login_phone_number_invalid else R.string.page_error_message
            Text(stringResource(message), color = MaterialTheme.colors.error, modifier = Modifier.testTag("sign_in_error"))
        }
        PrimaryButton(
            stringResource(R.string.onboarding_continue), onSubmit,
            Modifier.fillMaxWidth(), enabled = !isLoading, isLoading = isLoading, testTag = "sign_in_continue_button",
        )
        // Close stays enabled while loading, unlike Continue.
        TextButton(onClose, Modifier.align(Alignment.CenterHorizontally).testTag("sign_in_close")) {
            Text(stringResource(R.string.close))
        }
    }
}
