package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.activation.ActivationViewModel
import app.activation.MainEvent
import app.settings.SettingsEvent
import app.settings.SettingsRow
import app.settings.SettingsTopBar
import app.settings.SettingsUiEvent
import app.settings.SettingsViewModel
import app1001.common.feature.more_screen.SettingsEvent as MoreEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import dialogs.AccountDialogLambda
import dialogs.LogoutDialog
import loading.LoadingIndicator
import mobile.app.R

/**
 * The account settings ("account_settings_route"): the user's phone number and e-mail from the
 * settings view model (read again on opening), and Log out, which asks first; once signed out the
 * app's auth state follows and the screen closes. Delete account asks first (the delete-account
 * dialog), deletes the account on the gateway and signs out the same way. [onEvent] is the graph's; this screen sends none.
 */
@Composable
fun AccountSettingsScreen(close: () -> Unit, onEvent: (String) -> Unit) {
    val activation: ActivationViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
    val settings: SettingsViewModel = hiltViewModel()
    val state by settings.uiState.collectAsState()
    val showLogoutDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    LaunchedEffect(settings) { settings.handleEvent(SettingsEvent.Open) }
    LaunchedEffect(settings.events) {
        settings.events.collect { event ->
            if (event == SettingsUiEvent.LoggedOut) {
                activation.onEvent(MainEvent.Logout)
                close()
            }
        }
    }
    Column(Modifier.fillMaxSize().testTag("account_settings_screen")) {
        SettingsTopBar(stringResource(R.string.account), "account_settings", close)
        SettingsRow(stringResource(R.string.settings_phone_number), "account_phone", state.userPhoneNumber)
        SettingsRow(stringResource(R.string.settings_email), "account_email", state.userEmail)
        SettingsRow(stringResource(R.string.logout), "account_logout") { showLogoutDialog.value = true }
        SettingsRow(stringResource(R.string.delete_account_dialog_title), "account_delete") { showDeleteDialog.value = true }
    }
    // The first commit's delete-account dialog (AccountDialogLambda's kind 3): delete, or close / cancel.
    if (showDeleteDialog.value) {
        val dismiss = { showDeleteDialog.value = false }
        Dialog(onDismissRequest = dismiss) {
            AccountDialogLambda({ dismiss(); settings.processEvent(MoreEvent.DeleteAccount) }, dismiss, 3).invoke(currentComposer, 0)
        }
    }
    LogoutDialog(
        show = showLogoutDialog.value,
        onConfirm = {
            settings.processEvent(MoreEvent.Logout)
            showLogoutDialog.value = false
        },
        onDismiss = { showLogoutDialog.value = false },
    )
    if (state.isLoading) LoadingIndicator()
}
