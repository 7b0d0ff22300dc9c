package app.signin

import androidx.compose.foundation.layout.Box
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
 * [openSignUp] with the route's arguments carried on. Until the first-commit sign-in composables
 * (the phone field, the country picker) are in the build the screen shows the sign-in page's title.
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
    Box(Modifier.fillMaxSize().testTag("sign_in"), contentAlignment = Alignment.Center) {
        Text(page.title, style = MaterialTheme.typography.h5)
    }
}
