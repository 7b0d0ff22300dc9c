package repository

import app1001.common.domain.model.account.User
import kotlinx.coroutines.flow.StateFlow

/** Who is signed in: the user, or null while nobody is; signing in and out moves it. */
class AuthStateHolder(val authState: StateFlow<User?>)
