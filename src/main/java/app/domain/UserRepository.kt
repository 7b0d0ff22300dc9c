/*
 * Derives the auth state from the token store's isLoggedIn flag and publishes it as a StateFlow,
 * which refresh and logout update.
 */
package app.domain

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.account.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user as the token store has it; null until first read. */
class UserRepository(val preferences: AuthTokenManager) {
    private val _authState = MutableStateFlow<AuthState?>(null)
    val authState: StateFlow<AuthState?> = _authState

    /**
     * Because the flag is read once at construction, authState already holds a value when the
     * object is first used.
     */
    init {
        refresh()
    }

    fun refresh() {
        _authState.value = if (preferences.isLoggedIn) AuthState.LoggedIn(User()) else AuthState.Anonymous
    }

    suspend fun logout() {
        preferences.clearUserData()
        refresh()
    }
}
