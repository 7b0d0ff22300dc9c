package navhost

/** The sign-in graph's navigation after a route's step: where the signed-in user goes next. */
open class RouteActions(
    @JvmField val navigateAfterSignIn: (String) -> Unit,
    @JvmField val openSubscriptionAfterSignIn: () -> Unit,
    @JvmField val openContentAfterSignIn: () -> Unit,
) {
    fun afterSignIn(assetId: String, proceedToSubscription: Boolean, backToContentDetails: Boolean) = when {
        proceedToSubscription -> openSubscriptionAfterSignIn()
        backToContentDetails -> openContentAfterSignIn()
        else -> navigateAfterSignIn(assetId)
    }
}

/** The magic sign-in's exit. */
class LoginActions(@JvmField val onSignedIn: () -> Unit)

/** A row's click target. */
class ClickActions(@JvmField val onClick: () -> Unit)

/** The start's one-off work (kind 19's effect runs it once). */
class StartupActions(@JvmField val onStart: suspend () -> Unit)
