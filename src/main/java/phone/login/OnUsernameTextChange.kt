/*
 * Login event carrying the edited field's text, selection and composition together.
 */
package phone.login

import androidx.compose.ui.text.input.TextFieldValue

data class OnUsernameTextChange(val textFieldValue: TextFieldValue) : LoginEvent
