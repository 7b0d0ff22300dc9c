/*
 * Login event carrying the whole TextFieldValue, including its selection, not just the text.
 */
package login.password

import androidx.compose.ui.text.input.TextFieldValue

data class PasswordTextChanged(val textFieldValue: TextFieldValue) : LoginEvent
