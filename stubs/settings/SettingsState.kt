// Bridge: R8's name (settings.SettingsState) for the settings view model's state (app.settings.SettingsViewState).
package settings

typealias SettingsState = app.settings.SettingsViewState
