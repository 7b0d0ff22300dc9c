/*
 * Holds the profile screen's state. At creation it loads the user's profile and copies the name
 * in, and Dismiss marks the screen dismissed so that ProfileScreen navigates up.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.UserProfileObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The profile page: the signed-in user's name from the gateway; Dismiss closes the page. */
class ProfileViewModel(private val profileObserver: UserProfileObserver) : ViewModel() {
    val mutableUiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = mutableUiState

    init {
        viewModelScope.launch {
            // The name is read only after load() returns, and only once, so later changes to the
            // profile never reach the screen.
            profileObserver.load()
            mutableUiState.update { it.copy(name = profileObserver.profile.value.name) }
        }
    }

    fun onEvent(event: ProfileUiEvent) {
        when (event) {
            // Nothing clears isDismissed again, so once it is set it stays true for this view
            // model.
            ProfileUiEvent.Dismiss -> mutableUiState.update { it.copy(isDismissed = true) }
        }
    }
}
