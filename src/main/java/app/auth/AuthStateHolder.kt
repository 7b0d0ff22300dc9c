package app.auth

import app.auth.local.LocalUserAuthDataSource
import app.subscription.SubscriptionManager
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.account.User
import app1001.common.domain.model.account.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The user's session in one place: the token store ([repository]), who is signed in ([authState],
 * as [AuthState] in [authStates]) with the credentials the sign-in gave ([credentialsState]), and a
 * refresh of what the account holds. Signing in moves all of them and keeps who signed in beside the
 * tokens ([localUser]), so a holder made at the next start holds the same user until the tokens go.
 */
class AuthStateHolder(
    val repository: AuthTokenManager,
    private val subscriptionManager: SubscriptionManager? = null,
    private val localUser: LocalUserAuthDataSource? = null,
    /** The signed-in user, or null while nobody is; at first whoever the token store holds. */
    val authState: MutableStateFlow<User?> = MutableStateFlow(if (repository.isLoggedIn) userOf(savedCredentials(localUser)) else null),
) {
    val credentialsState = MutableStateFlow(if (repository.isLoggedIn) savedCredentials(localUser) else null)

    /** The session as the auth-state collectors read it: [isLoggedIn] and [userCredentials]. */
    val authRepository: AuthStateHolder get() = this

    /** Whether the token store holds a signed-in user. */
    fun isLoggedIn(): Boolean = repository.isLoggedIn

    /** The signed-in user's credentials; empty ones while nobody is signed in. */
    val userCredentials: UserCredentials get() = credentialsState.value ?: UserCredentials()

    val authStates: Flow<AuthState> = authState.map { user -> user?.let { AuthState.LoggedIn(it) } ?: AuthState.Anonymous }

    /** Reloads the account's subscription; [loggedInOnly] skips it for a signed-out user. */
    suspend fun refresh(loggedInOnly: Boolean) {
        if (!loggedInOnly || repository.isLoggedIn) subscriptionManager?.refreshSubscription()
    }

    /** Keeps the tokens a sign-in gave and makes its user the signed-in one. */
    suspend fun signIn(credentials: UserCredentials, authToken: String, refreshToken: String) {
        repository.setAuthTokens("", authToken, refreshToken)
        localUser?.save(credentials.userId, credentials.mobileNumber, credentials.emails.firstOrNull().orEmpty())
        credentialsState.value = credentials
        authState.value = userOf(credentials)
    }
}

private fun userOf(credentials: UserCredentials) = User(credentials.userId, credentials.emails.firstOrNull().orEmpty(), credentials.mobileNumber)

/** The credentials of who signed in as [localUser] keeps them (empty ones without it). */
private fun savedCredentials(localUser: LocalUserAuthDataSource?) = localUser?.run {
    UserCredentials(userId(), phoneNumber(), emails = listOf(userEmail()).filter { it.isNotEmpty() })
} ?: UserCredentials()
