package app.navigation

import androidx.compose.runtime.State
import app1001.common.domain.model.AuthState

/** Whether the user is logged in, from the collected auth state. */
class AuthStateCheck(
    val authState: State<*>,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = (authState.value as AuthState?)?.isLoggedIn() == true
}
