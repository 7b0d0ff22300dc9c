package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.dispatch.AppInitScreenLambda
import app1001.common.service.login.model.AuthLoginError
import buttons.PrimaryButton
import mobile.app.R
import phone.login.LoginEmailAction
import phone.login.LoginPasswordAction
import phone.login.PhoneNumberSubmitter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app1001.common.domain.model.cms.Page
import phone.login.OnOtpForResetRequested
import phone.login.OnUserHasPassword
import phone.login.PhoneNumberViewModel

/**
 * The sign-in screen (sign-in?proceed_to_subscription=&back_to_content_details=&asset_id=): the
 * phone-number step. Its view model comes from the DI; where the number leads (the password
 * screen of a number that has one, else the OTP screen of the code just sent) opens through
 * [openSignUp] with the route's arguments carried on. The screen shows the sign-in page's title
 * over the phone form.
 */
@Composable
fun SignInScreen(
    page: Page,
    navigateAfterSignIn: (String) -> Unit,
    openSignUp: (String) -> Unit,
    upPress: () -> Unit,
    openLegalPage: (String) -> Unit,
    openPrivacyPage: () -> Unit,
    closeSignIn: () -> Unit,
    onSignInEvent: (String) -> Unit,
    openPasswordReset: (String) -> Unit,
    openSubscriptionAfterSignIn: () -> Unit,
    skipSignIn: () -> Unit,
    openContentAfterSignIn: () -> Unit,
) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: PhoneNumberViewModel = viewModel(factory = component.viewModelFactory)
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val proceedToSubscription = arguments?.getBoolean("proceed_to_subscription") ?: false
    val backToContentDetails = arguments?.getBoolean("back_to_content_details") ?: false
    val assetId = arguments?.getString("asset_id").orEmpty()
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            val pattern = when (event) {
                is OnUserHasPassword -> PasswordRoute.route.replace("{phone_number}", event.phoneNumber)
                is OnOtpForResetRequested -> OtpValidationRoute.route.replace("{phone_number}", event.phoneNumber)
                else -> return@collect
            }
            openSignUp(
                pattern.replace("{proceed_to_subscription}", proceedToSubscription.toString())
                    .replace("{back_to_content_details}", backToContentDetails.toString())
                    .replace("{asset_id}", assetId),
            )
        }
    }
    // The phone form: the first commit's number field with its country picker (AppInitScreenLambda's
    // kind 2, LoginTextField), the form's error, and Continue, which submits the number.
    val state by viewModel.state.collectAsState()
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("sign_in"),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(page.title, style = MaterialTheme.typography.h5)
        AppInitScreenLambda(
            state.userPhoneNumberTextFieldValue,
            { value: Any? -> viewModel.launchInScope(LoginPasswordAction(viewModel, value as TextFieldValue, null)) },
            { code: Any? -> viewModel.launchInScope(LoginEmailAction(viewModel, code as String, null)) },
            state, !state.isLoading, 0,
        ).invoke(currentComposer, 0)
        state.authError?.let { error ->
            val message = if (error == AuthLoginError.InvalidPhoneNumber) R.string.login_phone_number_invalid else R.string.page_error_message
            Text(stringResource(message), color = MaterialTheme.colors.error, modifier = Modifier.testTag("sign_in_error"))
        }
        PrimaryButton(
            stringResource(R.string.onboarding_continue), { viewModel.launchInScope { PhoneNumberSubmitter(viewModel).submit() } },
            Modifier.fillMaxWidth(), enabled = !state.isLoading, isLoading = state.isLoading, testTag = "sign_in_continue_button",
        )
    }
}
