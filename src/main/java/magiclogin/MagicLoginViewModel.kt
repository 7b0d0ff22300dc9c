/*
 * Runs the magic-link sign-in. A Login event launches a coroutine that sets the loading state,
 * asks the repository, and emits on events when the sign-in succeeds.
 */
package magiclogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The magic-link sign-in (auto-login?code=): the link's code signs the user in. */
class MagicLoginViewModel(private val authRepository: AuthRepository) : ViewModel() {
    private val state = MutableStateFlow(MagicLoginUiState())
    private val signedIn = Channel<Unit>(Channel.BUFFERED)

    /** One element per sign-in that went through. */
    val events: Flow<Unit> = signedIn.receiveAsFlow()

    fun uiState(): StateFlow<MagicLoginUiState> = state

    fun processEvent(event: MagicLoginEvent) {
        when (event) {
            is MagicLoginEvent.Login -> viewModelScope.launch {
                state.update { it.copy(isLoading = true, isError = false) }
                // An empty code never reaches the repository. A failed Result counts as false, so
                // any failure shows as isError.
                val ok = event.code.isNotEmpty() && authRepository.magicLogin(event.code).getOrDefault(false)
                state.update { it.copy(isLoading = false, isError = !ok) }
                // Sent after the state update, so collectors already see isLoading false. The
                // buffered channel delivers each success once, to one collector.
                if (ok) signedIn.send(Unit)
            }
        }
    }
}
