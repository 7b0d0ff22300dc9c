package app.signin

import app.host.HostNavigator

/** Closes the sign-in page (kind 0): back to where the user came from. */
class LoginDismissAction(
    private val proceedToSubscription: Boolean,
    private val navigator: HostNavigator,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
