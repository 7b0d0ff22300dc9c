package phone.login

import kotlinx.coroutines.flow.update

/** Drops the error of the last submit, before a new one. */
fun PhoneNumberViewModel.clearErrors() {
    uiState.update { it.copy(authError = null, isSsoLoginError = false) }
}
