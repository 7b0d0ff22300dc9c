package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app.navigation.PhoneRouteBuilder
import app.resetpassword.ResetPasswordContent
import app.settings.SettingsViewState
import login.password.PasswordResetOtpSent
import login.password.PasswordViewModel
import login.password.SendResetOtp
import navigation.AppNavigator

/**
 * The forgotten password of the password step ([ResetRoute]): the first commit's reset content (the
 * number, the send-code button and its confirm dialog) over the password view model of the DI; once
 * the code is sent, the reset's SMS-code step follows with the route's arguments carried on.
 */
@Composable
fun ResetPasswordScreen(navigator: AppNavigator) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: PasswordViewModel = viewModel(factory = component.viewModelFactory)
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val phoneNumber = arguments?.getString("phone_number").orEmpty()
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            // The reset's SMS-code step (OtpResetPasswordRoute), through the first commit's PhoneRouteBuilder.
            if (effect == PasswordResetOtpSent) PhoneRouteBuilder(navigator, 2).invoke(
                arguments?.getString("asset_id").orEmpty(), phoneNumber,
                arguments?.getBoolean("proceed_to_subscription") ?: false,
                arguments?.getBoolean("back_to_content_details") ?: false,
            )
        }
    }
    ResetPasswordContent(
        SettingsViewState(userPhoneNumber = phoneNumber),
        { viewModel.execute(SendResetOtp(viewModel, phoneNumber, null)) },
        remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
    )
}
