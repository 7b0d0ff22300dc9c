package auth

import app.subscription.SubscriptionManager
import app1001.common.domain.model.account.AuthTokenManager

/** The user's session: the token store ([repository]) and a refresh of what the account holds. */
class AuthStateHolder(val repository: AuthTokenManager, private val subscriptionManager: SubscriptionManager) {
    /** Reloads the account's subscription; [loggedInOnly] skips it for a signed-out user. */
    suspend fun refresh(loggedInOnly: Boolean) {
        if (!loggedInOnly || repository.isLoggedIn) subscriptionManager.refreshSubscription()
    }
}
