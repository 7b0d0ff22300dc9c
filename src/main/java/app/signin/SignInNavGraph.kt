package app.signin

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.callbacks.ConsentCallback
import app.content.ContentActions
import app.forms.FormApi
import app.screens.ActionHandler
import app.screens.PhoneSignInState
import app.screens.ValueHandler
import app1001.common.domain.model.cms.Page
import kotlin.jvm.internal.Lambda

/**
 * Sign-in nav graph builder - I register the sign-in destinations on a navigation graph.
 */
class SignInNavGraph(
    val page: Page,
    val onSignIn: ActionHandler,
    val onBack: ActionHandler,
    val navigator: FormApi,
    val signInState: PhoneSignInState,
    val subscriptionState: PhoneSignInState,
    val subscribeAction: ValueHandler,
    val contentActions: ContentActions,
    val onContentClick: ActionHandler,
    val onSubscriptionChange: ValueHandler,
    val onRetry: ValueHandler,
    val onDismiss: ValueHandler
) : Lambda<Unit>(1), ConsentCallback {

    /**
     * I add every sign-in destination to the given nav graph, each with its own content.
     */
    override fun invoke(navGraph: NavGraphBuilder) {
        // I build the main sign-in screen
        navGraph.composable("sign-in_destination") {
            // The main screen has a literal route with no declared arguments, unlike every other
            // destination here, and it alone receives the page and both sign-in states.
            PhoneContainerContent(
                page = page,
                onSignIn = onSignIn,
                onBack = onBack,
                navigator = navigator,
                signInState = signInState,
                subscriptionState = subscriptionState
            )
        }

        // Each remaining destination takes its route pattern and argument list from one route
        // object, so a path and its arguments change together.
        navGraph.composable(ResetRoute.route, ResetRoute.arguments) {
            ResetPasswordSent(subscribeAction, navigator)
        }

        navGraph.composable(VoucherRoute.route, VoucherRoute.arguments) {
            SubscribedContent(contentActions = contentActions)
        }

        navGraph.composable(SubscriptionLandingRoute.route, SubscriptionLandingRoute.arguments) {
            SubscriptionLandingContent(contentActions, onContentClick, navigator)
        }

        navGraph.composable(PhoneRouteBuilder.route, PhoneRouteBuilder.arguments) {
            ForgotPasswordDialog(onSubscriptionChange, navigator, onRetry)
        }

        navGraph.composable(PasswordRouteBuilder.route, PasswordRouteBuilder.arguments) {
            GenericErrorScreen(onDismiss)
        }

        navGraph.composable(RetryRoute.route, RetryRoute.arguments) {
            RetryContent(onRetry)
        }
    }
}
