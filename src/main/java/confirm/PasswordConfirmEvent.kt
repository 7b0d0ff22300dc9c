package confirm

import androidx.compose.ui.text.input.TextFieldValue

/** What the create / reset password screen sends: the new password as typed, or submit. */
sealed interface PasswordConfirmEvent

data class PasswordConfirmEmailEvent(val value: TextFieldValue) : PasswordConfirmEvent

data object PasswordConfirmSubmitEvent : PasswordConfirmEvent
