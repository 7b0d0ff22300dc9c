package app1001.common.domain.model

import app1001.common.domain.model.account.User

/** Whether someone is signed in, and who. */
sealed class AuthState {
    data object Anonymous : AuthState()
    data class LoggedIn(val user: User) : AuthState()

    fun isLoggedIn(): Boolean = this is LoggedIn
}
