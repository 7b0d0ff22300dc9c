package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.content.ContentActions
import app.dispatch.AppInitScreenLambda
import app.forms.FormApi
import app.screens.ActionHandler
import app.screens.PhoneSignInState
import app.screens.ValueHandler
import app.subscription.SubscriptionScreen
import app.subscription.VoucherScreen
import app1001.common.domain.model.cms.Page
import dialogs.ResendCodeDialog
import mobile.app.R

// The screens SignInNavGraph registers, over the sign-in, reset and subscription screens of the tree.

/**
 * The phone form ("sign-in_destination"): [SignInScreen] on [page]; a number goes on through
 * [navigator], a sign-in sets [signInState] and clears [subscriptionState] (the account dialog).
 */
@Composable
fun PhoneContainerContent(
    page: Page,
    onSignIn: ActionHandler,
    onBack: ActionHandler,
    navigator: FormApi,
    signInState: PhoneSignInState,
    subscriptionState: PhoneSignInState,
) {
    val open: (String) -> Unit = { route -> navigator.push(route, false) }
    SignInScreen(
        page, { route -> navigator.push(route, true) }, open, onBack, open, {}, onSignIn,
        { _ -> signInState.value = true; subscriptionState.value = false },
        open, { navigator.push("subscription_destination", true) }, onBack, onBack,
    )
}

/**
 * The forgotten password's reset ([ResetRoute]): [ResetPasswordScreen], which sends the code and goes
 * on to its SMS-code step through [navigator] itself; [subscribeAction] is not needed there.
 */
@Composable
fun ResetPasswordSent(subscribeAction: ValueHandler, navigator: FormApi) = ResetPasswordScreen(navigator)

/** The voucher screen ([VoucherRoute]) with [contentActions]. */
@Composable
fun SubscribedContent(contentActions: ContentActions) = with(contentActions) {
    VoucherScreen(onClose, openLegalPage, openPrivacyPage, onPurchaseDone, onVoucherRedeemed)
}

/** The packages screen ([SubscriptionLandingRoute]); its voucher link runs [onContentClick]. */
@Composable
fun SubscriptionLandingContent(contentActions: ContentActions, onContentClick: ActionHandler, navigator: FormApi) =
    with(contentActions) { SubscriptionScreen(onClose, openLegalPage, openPrivacyPage, onPurchaseDone, onContentClick) }

/**
 * Asks before the forgotten password's code is sent ([PhoneRouteBuilder.route]): confirm hands [onRetry]
 * the reset route of the step's number, dismiss hands [onSubscriptionChange] the number.
 */
@Composable
fun ForgotPasswordDialog(onSubscriptionChange: ValueHandler, navigator: FormApi, onRetry: ValueHandler) {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val phoneNumber = arguments?.getString("phone_number").orEmpty()
    ResendCodeDialog(true, { onSubscriptionChange(phoneNumber) }) {
        onRetry(
            ResetRoute.route.replace("{phone_number}", phoneNumber)
                .replace("{proceed_to_subscription}", (arguments?.getBoolean("proceed_to_subscription") ?: false).toString())
                .replace("{back_to_content_details}", (arguments?.getBoolean("back_to_content_details") ?: false).toString())
                .replace("{asset_id}", arguments?.getString("asset_id").orEmpty()),
        )
    }
}

/** The sign-in's error ([PasswordRouteBuilder.route]): the app's generic error; Close hands [onDismiss] the sign-in route. */
@Composable
fun GenericErrorScreen(onDismiss: ValueHandler) {
    AppInitScreenLambda(
        R.drawable.ic_app_init_error, stringResource(R.string.init_error_generic_title), stringResource(R.string.init_error_generic_message),
        stringResource(R.string.close), { onDismiss("sign-in_destination") }, true,
    )(currentComposer, 0)
}

/** The sign-in's retry ([RetryRoute]): the app's generic error; Retry hands [onRetry] the sign-in route. */
@Composable
fun RetryContent(onRetry: ValueHandler) {
    AppInitScreenLambda(
        R.drawable.ic_app_init_error, stringResource(R.string.init_error_generic_title), stringResource(R.string.init_error_generic_message),
        stringResource(R.string.init_error_retry), { onRetry("sign-in_destination") }, true,
    )(currentComposer, 0)
}
