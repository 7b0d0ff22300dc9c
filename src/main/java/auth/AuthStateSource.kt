package auth

import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.Flow

/** Where a screen reads who is signed in: the session's auth states. */
typealias AuthStateSource = Flow<AuthState>
