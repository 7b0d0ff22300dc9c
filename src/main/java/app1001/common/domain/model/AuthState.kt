package app1001.common.domain.model

import app1001.common.domain.model.account.User

/** Whether someone is signed in, and who. */
sealed class AuthState {
    data object Anonymous : AuthState()
    data class LoggedIn(val user: User) : AuthState()

    fun isLoggedIn(): Boolean = this is LoggedIn

    companion object {
        /** The stability bits compiled Compose code reads for an AuthState argument. */
        val `$stable`: Int get() = 0
    }
}
