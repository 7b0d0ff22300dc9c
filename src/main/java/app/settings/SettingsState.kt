package app.settings

/** The settings screens' state as the main graph hands it on: the settings view model's state. */
typealias SettingsState = SettingsViewState
