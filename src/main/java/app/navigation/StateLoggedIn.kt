package app.navigation

import androidx.compose.runtime.State
import app1001.common.domain.model.AuthState

/** Whether the collected auth state (an AuthState, or null before the first one) is logged in. */
fun State<*>.isLoggedIn(): Boolean = (value as AuthState?)?.isLoggedIn() == true
