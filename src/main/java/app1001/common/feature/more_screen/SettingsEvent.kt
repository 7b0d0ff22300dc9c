package app1001.common.feature.more_screen

/** What the More page asks of the settings view model (processEvent). */
sealed interface SettingsEvent {
    /** Confirmed in the logout dialog. */
    data object Logout : SettingsEvent

    /** Confirmed in the account settings' delete-account dialog. */
    data object DeleteAccount : SettingsEvent
}
