package app.welcome

import androidx.lifecycle.ViewModel
import app1001.common.domain.model.account.AuthTokenManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The welcome (onboarding) screen. Where it goes comes out of [navigation]: a route to open, or
 * null to close it. A signed-out user goes to sign-in first, as at the app's other plan entries.
 */
class WelcomeViewModel(private val tokens: AuthTokenManager) : ViewModel() {
    private val routes = Channel<String?>(Channel.BUFFERED)
    val navigation: Flow<String?> = routes.receiveAsFlow()

    suspend fun openPlans() {
        routes.send(if (tokens.isLoggedIn) "subscription_destination" else "sign-in_destination")
    }

    /** The welcome is seen (it is not shown again); a signed-out user goes on to sign-in. */
    suspend fun finish() {
        tokens.setUserOnboardingShown()
        routes.send(if (tokens.isLoggedIn) null else "sign-in_destination")
    }
}
