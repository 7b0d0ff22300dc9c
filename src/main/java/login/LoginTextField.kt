package login

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.util.SharedHelpers
import phone.login.PhoneNumberState

/**
 * The phone sign-in's number field, under the name its callers import: R8 merged its body into
 * [SharedHelpers.LoginTextField].
 */
fun LoginTextField(
    textValue: TextFieldValue,
    onTextChange: Function1<*, *>,
    onSelectedCode: Function1<*, *>,
    loginState: PhoneNumberState,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
) = SharedHelpers.LoginTextField(textValue, onTextChange, onSelectedCode, loginState, enabled, composer, changed)
