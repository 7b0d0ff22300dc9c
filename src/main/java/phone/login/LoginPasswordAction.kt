package phone.login

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The number field edited: the digits typed, with the cursor, and no earlier error. */
class LoginPasswordAction(
    private val viewModel: PhoneNumberViewModel,
    private val value: TextFieldValue,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(userPhoneNumberTextFieldValue = value, authError = null) }
    }
}
