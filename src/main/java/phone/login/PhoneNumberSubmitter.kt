/*
 * Submits the phone form by joining the country code and typed digits and asking the phone number
 * service whether that number has a password. A true answer navigates to the password step; any
 * other answer sends an SMS code and navigates to the one-time code step. Outcomes are written
 * into the view model's uiState, and errors that are not an AuthApiError become UnknownError.
 */
package phone.login

import app1001.common.domain.model.account.Provider
import app1001.common.service.login.model.AuthApiError
import kotlinx.coroutines.flow.update

class PhoneNumberSubmitter(private val viewModel: PhoneNumberViewModel) {
    /**
     * State is read once here, so edits made while the check is in flight do not change the number
     * checked.
     */
    suspend fun submit() {
        val state = viewModel.state.value
        // No separator is added: code "+1" and text "555" give "+1555".
        val fullPhoneNumber =
            "${state.countryCodeValue}${state.userPhoneNumberTextFieldValue.annotatedString.text}"
        viewModel.clearErrors()

        val checkPhoneNumberResult = viewModel.phoneNumberService.checkPhoneNumber(fullPhoneNumber)

        checkPhoneNumberResult.onSuccess { result ->
            if (result==true) {
                viewModel.sendNavigationEvent(OnUserHasPassword(fullPhoneNumber))
            } else {
                // The SMS path runs in a separately launched coroutine, so submit can return
                // before the SMS is sent.
                viewModel.launchInScope {
                    // On failure, validatePhoneNumber has already stored InvalidPhoneNumber, so
                    // nothing more is written here.
                    if (!viewModel.validatePhoneNumber()) return@launchInScope

                    viewModel.clearErrors()

                    val stateUpdated = viewModel.state.value
                    val fullPhoneNumber =
                        "${stateUpdated.countryCodeValue}${stateUpdated.userPhoneNumberTextFieldValue.annotatedString.text}"

                    val sendSmsResult = viewModel.loginService.sendSms(fullPhoneNumber)
                    sendSmsResult.onSuccess { sendSmsDataModel ->
                        if (sendSmsDataModel.to.isEmpty()) {
                            viewModel.uiState.update {
                                it.copy(isPhoneNumberValidated = false, authError = AuthApiError.UnknownError)
                            }
                        } else {
                            viewModel.uiState.update {
                                it.copy(isPhoneNumberValidated = true, provider = Provider.CUSTOM)
                            }
                            viewModel.sendNavigationEvent(OnOtpForResetRequested(sendSmsDataModel.to))
                        }
                    }
                    sendSmsResult.onFailure { throwable ->
                        viewModel.uiState.update {
                            it.copy(
                                isPhoneNumberValidated = false,
                                authError = (throwable as? AuthApiError) ?: AuthApiError.UnknownError
                            )
                        }
                    }
                }
            }
        }
        // A failed check stores the error and never navigates.
        checkPhoneNumberResult.onFailure { throwable ->
            viewModel.uiState.update { phoneNumberState ->
                phoneNumberState.copy(
                    isPhoneNumberValidated = false,
                    authError = (throwable as? AuthApiError) ?: AuthApiError.UnknownError
                )
            }
        }


    }
}
