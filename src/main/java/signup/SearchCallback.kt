package signup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The sign-up screen's view model: its events, in order, for the flow that handles them ([events]). */
class SearchCallback : ViewModel() {
    private val pending = Channel<SignupEvent>(Channel.UNLIMITED)
    val events: Flow<SignupEvent> = pending.receiveAsFlow()

    fun onEvent(event: SignupEvent) {
        pending.trySend(event)
    }
}
