package app.signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.auth.OtpValidationViewModel
import app.auth.ResetPasswordOtpState
import app.di.AppContext
import app.dispatch.CallbackLambda
import app.dispatch.ComposeScreenLambda
import app.navigation.PasswordRouteBuilder
import navigation.AppNavigator

/**
 * The SMS-code step ([OtpValidationRoute] for a new number, [OtpResetPasswordRoute] for a forgotten
 * password): the first commit's code field (ComposeScreenLambda's variant 1, or 2 when [reset]) over
 * the OTP view model of the DI; the sixth digit checks the code. A right code goes on to the
 * create-password (or reset-password) route through PasswordRouteBuilder, with the route's
 * arguments carried on.
 */
@Composable
fun OtpValidationScreen(reset: Boolean, navigator: AppNavigator) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: OtpValidationViewModel = viewModel(factory = component.viewModelFactory)
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val phoneNumber = arguments?.getString("phone_number").orEmpty()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.verified.collect {
            PasswordRouteBuilder(navigator, if (reset) 1 else 0).invoke(
                arguments?.getString("asset_id").orEmpty(),
                arguments?.getBoolean("proceed_to_subscription") ?: false,
                arguments?.getBoolean("back_to_content_details") ?: false,
            )
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).testTag(if (reset) "otp_reset_password" else "otp_validation")) {
        ComposeScreenLambda(
            if (reset) ResetPasswordOtpState(state.code, state.error) else state,
            { code: String -> viewModel.onCodeChange(code) },
            LocalSoftwareKeyboardController.current, LocalFocusManager.current,
            CallbackLambda { viewModel.validate(phoneNumber) }, if (reset) 2 else 1,
        ).invoke(currentComposer, 0)
    }
}

/** The new-password step's view model ([reset]: a forgotten password's), from the app's component. */
@Composable
fun passwordConfirmViewModel(reset: Boolean): confirm.PasswordConfirmViewModel {
    val module = (LocalContext.current.applicationContext as AppContext).component.module
    return viewModel(key = "password-confirm-$reset", factory = androidx.lifecycle.viewmodel.viewModelFactory {
        addInitializer(confirm.PasswordConfirmViewModel::class) { module.passwordConfirmViewModel(reset) }
    })
}
