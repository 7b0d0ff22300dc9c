package routes

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import callbacks.Callback

/** The sign-in graph's routes that ComposeLambdas' kinds 10-13 draw, and the actions their screens hand on. */
object EntryRoute { const val ROUTE = "entry_route" }
object RegistrationRoute { const val ROUTE = "registration_route" }
object AccountRoute { const val ROUTE = "account_route" }
object MagicLoginRoute { @JvmField val ARGUMENTS = listOf("code") }

/** The route's next step with its arguments ([kind] names the route: 0 entry, 1 account, 2 registration). */
class EntryRouteAction(
    val navActions: nav.NavActions, val assetId: String, val proceedToSubscription: Boolean,
    val backToContentDetails: Boolean, val kind: Int,
) : Callback {
    override fun invoke() = navActions.afterSignIn(assetId, proceedToSubscription, backToContentDetails)
}

class RegistrationRouteAction(
    val routeActions: navhost.RouteActions, val assetId: String, val proceedToSubscription: Boolean,
    val backToContentDetails: Boolean, val kind: Int,
) : Callback {
    override fun invoke() = routeActions.afterSignIn(assetId, proceedToSubscription, backToContentDetails)
}

class AccountRouteAction(
    val routeActions: navhost.RouteActions, val assetId: String, val proceedToSubscription: Boolean,
    val backToContentDetails: Boolean, val kind: Int,
) : Callback {
    override fun invoke() = routeActions.afterSignIn(assetId, proceedToSubscription, backToContentDetails)
}

/** Kind 13's effect: once the view model reports the sign-in, [loginActions] closes the screen. */
class MagicLoginEffect(
    val viewModel: magiclogin.MagicLoginViewModel, val loginActions: navhost.LoginActions, completion: Any?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.events.collect { loginActions.onSignedIn() } }
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
