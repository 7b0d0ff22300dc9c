package effects

import app.settings.SettingsUiEvent
import app.settings.SettingsViewModel
import app.settings.effects
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/** The settings screen's outcomes (ScreenLambda kind 10): once signed out, the screen is left. */
@Suppress("UNUSED_PARAMETER")
fun SettingsEffectHandler(settings: SettingsViewModel, navigator: AppNavigator, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    settings.effects.collect { event ->
        if (event == SettingsUiEvent.LoggedOut) navigator.pop()
    }
}
