/*
 * A suspend block that writes the picked country code into the view model's uiState and copies
 * every other field unchanged; its scope argument is not used.
 */
package phone.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** A country code picked: it becomes the number's prefix ("+964"). */
class LoginEmailAction(
    private val viewModel: PhoneNumberViewModel,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(countryCodeValue = countryCode) }
    }
}
