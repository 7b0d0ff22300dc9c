package app.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.activation.ActivationViewModel
import app.activation.MainEvent
import app.activation.ToggleFamilyModeCoroutine
import app.common.PageEntry
import app.settings.SettingsViewModel
import app.subscription.ui2.SafeModeDialogContent
import app.ui.more.moreScreen
import app1001.common.domain.model.AuthState
import container.ContainerState
import kotlinx.coroutines.launch

/**
 * The More page ("more"): the first-commit More screen over the settings view model, with the
 * app's pages (the Help Center row comes from the first HELP page among them), the safe-mode
 * switch and the auth state of the activation view model (the activity's). A row opens its route;
 * the Account row asks a signed-out user to log in ([showDialog]) instead. Turning safe mode on asks
 * first (SafeModeDialogContent), turning it off does not; both go through ToggleFamilyModeCoroutine.
 * A confirmed logout signs the user out (settings view model), then the app's auth state follows.
 */
@Composable
fun MoreScreen(showDialog: () -> Unit, openRoute: (String, Boolean) -> Unit) {
    val activation: ActivationViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
    val settings: SettingsViewModel = hiltViewModel()
    val applicationState by activation.applicationState.collectAsState()
    val authState by activation.authState.collectAsState()
    val safeModeState by activation.safeModeState.collectAsState()
    val showSafeModeDialog = remember { mutableStateOf(false) }
    val toggle = { activation.viewModelScope.launch { ToggleFamilyModeCoroutine(activation).run() } }
    val navItemsState = remember(activation) { ContainerState(onLoggedOut = { activation.onEvent(MainEvent.Logout) }) }
    val entries = remember(applicationState.topNavigationItems) { ArrayList(morePages(applicationState.topNavigationItems)) }

    // enableSafeMode comes from the configuration through the safe-mode check, run again on opening
    // and whenever a configuration load ends.
    LaunchedEffect(applicationState.applicationStatus) { activation.launchSafeModeCheck() }

    moreScreen(
        settings,
        activation.safeModeState,
        entries,
        { route ->
            if (route == "account_settings_route" && authState !is AuthState.LoggedIn) showDialog() else openRoute(route, false)
        },
        navItemsState,
        activation.authState,
    ) { if (safeModeState.activateSafeMode) toggle() else showSafeModeDialog.value = true }

    if (showSafeModeDialog.value) {
        Dialog(onDismissRequest = { showSafeModeDialog.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            SafeModeDialogContent(
                onConfirm = { showSafeModeDialog.value = false; toggle() },
                onCancel = { showSafeModeDialog.value = false },
                onClose = { showSafeModeDialog.value = false },
            )
        }
    }
}

/**
 * The top navigation entries and the pages of their menus; a menu page opens the route it is
 * registered under, its page id (static pages such as Help are registered so).
 */
internal fun morePages(topNavigationItems: List<PageEntry>): List<PageEntry> =
    topNavigationItems + topNavigationItems.flatMap { it.page.navigationMenus }.map { menu ->
        PageEntry(menu.title, menu.id, menu.page, menu.isSelected, menu.isDisabled, route = menu.page.id)
    }
