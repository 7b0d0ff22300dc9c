package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The settings view model's state, as the settings screen's body (ScreenLambda kind 10) collects it. */
fun SettingsViewModel.uiState(): StateFlow<SettingsViewState> = uiState

/** The site settings of the configuration in force, read when asked (as the mappers read them). */
val SettingsViewModel.appSettings: StateFlow<settings.AppSettings>
    get() = MutableStateFlow(settings.AppSettings { appConfig.storeFlow.value })

/** The view model's one-off outcomes (signed out). */
val SettingsViewModel.effects: SharedFlow<SettingsUiEvent> get() = events
