package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.PageEntry
import app.navigation.SpecialPagesNavigation
import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings page in its compiled form, as the merged settings body (SearchFieldContent kind 4)
 * calls it: the CMS menu's entries (each opens through [onMenuItemClick]), then the settings rows
 * over [settingsStateFlow] (their routes open through [actions]); the account rows show while
 * [authStateFlow] says signed in. [privacyPage] is the page's legal link, not drawn here.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(
    entry: PageEntry?,
    settingsStateFlow: StateFlow<*>,
    menus: List<PageEntry>,
    onMenuItemClick: (Any?) -> Unit,
    actions: SettingsActions,
    authStateFlow: StateFlow<*>,
    privacyPage: SpecialPagesNavigation,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    val state by settingsStateFlow.collectAsState()
    val auth by authStateFlow.collectAsState()
    Column {
        menus.forEach { menu -> SettingsRow(menu.title, "settings_menu_${menu.id}") { onMenuItemClick(menu) } }
        SettingsScreenContent(entry?.title.orEmpty(), state as SettingsViewState, auth == true || auth is AuthState.LoggedIn, actions)
    }
}
