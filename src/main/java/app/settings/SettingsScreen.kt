package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.common.PageEntry
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import mobile.app.R

/**
 * The settings page ("settings", template MORE_SETTINGS) from the settings state the main graph
 * hands in: a signed-in user's phone number, e-mail, plan and its end date, then the app version;
 * rows open the account settings (signed in only), the language selector and About the app.
 * The two event callbacks are the graph's; this page sends none of its own.
 */
@Composable
fun SettingsScreen(
    entry: PageEntry,
    settingsStateFlow: Flow<SettingsState>,
    openRoute: (String, Boolean) -> Unit,
    onAccountEvent: (String) -> Unit,
    authStateFlow: Flow<Boolean>,
    onSettingsEvent: (String) -> Unit,
) {
    val state by settingsStateFlow.collectAsState(SettingsViewState())
    val isLoggedIn by authStateFlow.collectAsState(false)
    SettingsScreenContent(entry.title, state, isLoggedIn, openRoute)
}

/**
 * The settings page's rows over [state] (titled [title], else "Settings"); the account rows show only
 * while [isLoggedIn]. The graph's route and the compiled settings body (ScreenLambda kind 10) draw it.
 */
@Composable
fun SettingsScreenContent(title: String, state: SettingsViewState, isLoggedIn: Boolean, openRoute: (String, Boolean) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("settings_screen")) {
        SettingsTopBar(title.ifEmpty { stringResource(R.string.settings_title) }, "settings_screen") {}
        if (isLoggedIn) {
            SettingsRow(stringResource(R.string.settings_phone_number), "settings_phone", state.userPhoneNumber)
            SettingsRow(stringResource(R.string.settings_email), "settings_email", state.userEmail)
            SettingsRow(stringResource(R.string.settings_subscription_plan), "settings_plan", PackageType.packageName(state.userSubscriptionType.code))
            if (state.subscriptionEnDate.isNotEmpty()) {
                SettingsRow(stringResource(R.string.settings_subscription_end_date), "settings_end_date", state.subscriptionEnDate.substringBefore('T'))
            }
            SettingsRow(stringResource(R.string.account), "settings_account") { openRoute("account_settings_route", false) }
        }
        SettingsRow(stringResource(R.string.language), "settings_language") { openRoute("language", false) }
        SettingsRow(stringResource(R.string.settings_about_the_app), "settings_about") { openRoute("about_the_app_route", false) }
        SettingsRow(stringResource(R.string.settings_app_version), "settings_app_version", state.appVersion)
    }
}
