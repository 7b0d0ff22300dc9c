package login.password

import W0.z_2

/**
 * Event holding the new password field value after an edit.
 */
data class PasswordTextChanged(val textFieldValue: z_2) : LoginEvent
