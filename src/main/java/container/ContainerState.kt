package container

import app.settings.SettingsUiEvent

/** What the hosting navigation does with the settings view model's outcomes: [onLoggedOut] once the user is signed out. */
class ContainerState(private val onLoggedOut: () -> Unit) {
    fun onEvent(event: SettingsUiEvent) {
        when (event) {
            SettingsUiEvent.LoggedOut -> onLoggedOut()
        }
    }
}
