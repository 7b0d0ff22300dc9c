package auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The sign-in screens' view model: their events, in order, for the flow that handles them ([events]). */
class AuthViewModel : ViewModel() {
    private val pending = Channel<AuthEvent>(Channel.UNLIMITED)
    val events: Flow<AuthEvent> = pending.receiveAsFlow()

    fun onEvent(event: AuthEvent) {
        pending.trySend(event)
    }
}
