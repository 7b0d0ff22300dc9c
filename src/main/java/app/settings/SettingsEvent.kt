package app.settings

/** What the settings screens ask of [SettingsViewModel.onEvent]. */
sealed interface SettingsEvent {
    data object Refresh : SettingsEvent
    /** Starts (or resumes) the resend countdown. */
    data object ViewTransformer : SettingsEvent
    data object ContainerState : SettingsEvent
    /** The settings are opened: the account data is read again. */
    data object Open : SettingsEvent
}
