package extensions

import androidx.compose.runtime.Composer
import app.settings.SettingsScreenContent
import app.settings.SettingsViewState
import navigation.AppNavigator
import settings.AppSettings

/**
 * The settings screen in compiled form (ScreenLambda kind 10): the settings rows over the view model's state,
 * the account rows for a signed-in user (one with a phone number or e-mail); rows open their route.
 */
@Suppress("UNUSED_PARAMETER")
object SettingsScreens {
    @JvmStatic
    fun settingsScreen(
        state: SettingsViewState, appSettings: AppSettings, navigator: AppNavigator, onRefresh: () -> Any?,
        composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        SettingsScreenContent("", state, state.userPhoneNumber.isNotEmpty() || state.userEmail.isNotEmpty(), navigator::push)
    }
}
