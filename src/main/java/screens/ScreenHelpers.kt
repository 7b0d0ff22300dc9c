/*
 * Turns a StateFlow into Compose state that stops collecting while the lifecycle is below started,
 * and draws the OTP entry screen for one phone number. The screen gets its OtpValidationViewModel
 * from the app component's factory and draws from that model's state flow. It calls onSubmit on
 * each emission of the model's verified flow. Continue and resend pass the same phoneNumber to
 * validate and resend.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppContext
import app.R
import app.auth.OtpValidationViewModel
import components.PrimaryButton
import kotlinx.coroutines.flow.StateFlow

/** Lifecycle-aware collection, and the OTP screen in compiled form (ScreenLambda kind 6). */
object ScreenHelpers {
    /**
     * The cast only widens the element type to Any?, which StateFlow's covariant type parameter
     * allows, so it cannot fail.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectWithLifecycle(flow: StateFlow<*>, composer: Composer): State<Any?> =
        W.callComposable(composer) { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() }

    /**
     * The OTP screen of [phoneNumber]: the code sent by SMS is typed and checked (OtpValidationViewModel); a right
     * one goes on ([onSubmit]), a wrong one is refused; a new code can be asked for; back leaves ([onBack]).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun otpScreen(
        onSubmit: () -> Any?, proceedToSubscription: Boolean, onBack: () -> Any?, phoneNumber: String,
        onNavigate: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        // The application context must be an AppContext; any other application class makes this
        // cast throw a ClassCastException.
        val component = (LocalContext.current.applicationContext as AppContext).component
        // No key is given, so the same owner gets back one instance across recompositions and
        // configuration changes.
        val viewModel: OtpValidationViewModel = viewModel(factory = component.viewModelFactory)
        // Plain collectAsState, so unlike collectWithLifecycle it keeps collecting while the
        // screen is stopped.
        val state by viewModel.state.collectAsState()
        // Keyed on the view model, so the collector starts once and restarts only for a different
        // model; each emission calls onSubmit again.
        LaunchedEffect(viewModel) { viewModel.verified.collect { onSubmit() } }
        // While this screen is composed, system back only calls onBack.
        androidx.activity.compose.BackHandler { onBack() }
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(16.dp).testTag("otp_screen"),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text(phoneNumber, style = MaterialTheme.typography.h6)
            // Each keystroke goes straight to onCodeChange, and the field is marked as an error
            // while state.error is set.
            OutlinedTextField(state.code, viewModel::onCodeChange, Modifier.fillMaxWidth().testTag("otp_code_field"), isError = state.error)
            if (state.error) Text(stringResource(R.string.page_error_message), color = MaterialTheme.colors.error)
            // An empty code or a running request disables the button; while loading, it also shows
            // progress.
            PrimaryButton(
                stringResource(R.string.onboarding_continue), { viewModel.validate(phoneNumber) }, Modifier.fillMaxWidth(),
                enabled = !state.isLoading && state.code.isNotEmpty(), showProgress = state.isLoading, testTag = "otp_continue_button",
            )
            // Resend has no enabled condition, so it can be tapped while a validation is still
            // loading.
            TextButton({ viewModel.resend(phoneNumber) }, Modifier.testTag("otp_resend_button")) { Text(stringResource(R.string.otp_resend)) }
        }
    }
}
