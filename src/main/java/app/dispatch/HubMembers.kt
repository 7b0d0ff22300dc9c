package app.dispatch

import androidx.compose.ui.text.input.TextFieldValue
import app.showdetail.PauseDownload
import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import login.password.ForgotPassword
import login.password.Login
import login.password.PasswordTextChanged
import phone.login.OnCountryCodeChange
import phone.login.OnUsernameTextChange
import phone.login.PhoneNumberState
import phone.login.PhoneNumberViewModel

// The names under which the merged event handler (ReferenceDispatcher) reads the events and view
// models that the screens' files declare under others.

/** The download a pause event names. */
internal val PauseDownload.item: MediaAsset get() = asset

/** The password typed on the password screen. */
val Login.password: String get() = phoneNumber

/** The password field's new value. */
val PasswordTextChanged.value: TextFieldValue get() = textFieldValue

/** The account the reset code goes to. */
val ForgotPassword.email: String get() = phoneNumber

val OnCountryCodeChange.countryCode: String get() = code

val OnUsernameTextChange.value: TextFieldValue get() = textFieldValue

val PhoneNumberViewModel.stateFlow: MutableStateFlow<PhoneNumberState> get() = uiState

/** Whether the typed number is a valid one for its country (the error is stored when not). */
fun PhoneNumberViewModel.isValid(): Boolean = validatePhoneNumber()

fun PhoneNumberViewModel.execute(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/**
 * copy() as the merged handler calls it for a reset: bit 1 of [mask] clear sets isSsoLoginError to
 * [ssoLoginError] (the other values are the compiler's placeholders of the fields it keeps).
 */
@Suppress("UNUSED_PARAMETER")
fun PhoneNumberState.Companion.copyWith(
    state: PhoneNumberState, ssoLoginError: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, mask: Int,
): PhoneNumberState = if (mask and 2 == 0) state.copy(isSsoLoginError = ssoLoginError) else state

/** The channel as the catalogue has it, for the program screen to follow. */
val app.content.flows.ChannelRepository.source: app.content.flows.ChannelUpdates
    get() = app.content.flows.ChannelUpdates(this)

/** The rail around the program screen's channel. */
val app.programdetails.ProgramDetailsViewModel.railRepository: app.programdetails.RailRepository
    get() = app.programdetails.RailRepository(contentRepository)
