package login.password

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/** The password field edited, run in the view model's scope: [validatePassword]. */
class ValidatePassword(
    private val value: TextFieldValue,
    private val viewModel: PasswordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.validatePassword(value)
}
