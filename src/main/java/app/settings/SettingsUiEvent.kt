package app.settings

/** One-off outcomes of the settings view model that the screen acts on. */
sealed interface SettingsUiEvent {
    /** The user has been signed out. */
    data object LoggedOut : SettingsUiEvent
}
