package app.common

import androidx.compose.runtime.State
import app1001.common.domain.model.AuthState

/** The signed-in state that the main scaffold hands to the screens of the graph. */
typealias SessionState = State<AuthState?>
