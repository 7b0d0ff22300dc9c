package app.signin

import androidx.compose.runtime.currentComposer
import app.ui.container.SearchFieldContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import app1001.common.domain.model.cms.Page
import phone.login.PhoneNumberViewModel

/**
 * The sign-in screen (sign-in?proceed_to_subscription=&back_to_content_details=&asset_id=): the
 * phone-number step. Its view model comes from the DI; where the number leads (the password
 * screen of a number that has one, else the OTP screen of the code just sent) opens through
 * [openSignUp] with the route's arguments carried on. The screen is the first commit's phone form
 * (SearchFieldContent's kind 2: the number field with its country picker, the error, Continue).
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
    val routeOf = { pattern: String, phoneNumber: Any? ->
        pattern.replace("{phone_number}", phoneNumber.toString())
            .replace("{proceed_to_subscription}", proceedToSubscription.toString())
            .replace("{back_to_content_details}", backToContentDetails.toString())
            .replace("{asset_id}", assetId)
    }
    SearchFieldContent(
        viewModel, upPress, openPrivacyPage, closeSignIn,
        { phoneNumber: Any? -> openSignUp(routeOf(PasswordRoute.route, phoneNumber)) },
        { phoneNumber: Any? -> openSignUp(routeOf(OtpValidationRoute.route, phoneNumber)) }, 2,
    ).invoke(null, currentComposer, 0)
}
