/*
 * Builds the about-the-app column from two view models. The settings state supplies the version
 * row, and the activation view model's application state decides whether a terms row appears.
 * Tapping terms passes its page id to openLegalPage, while privacy and close go straight to their
 * callbacks.
 */
package app.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.activation.ActivationViewModel
import app.settings.SettingsRow
import app.settings.SettingsTopBar
import app.settings.SettingsViewModel
import mobile.app.R

/**
 * About the app ("about_the_app_route"): the installed version, the terms and conditions page (by
 * its CMS page id, when the configuration names one) and the privacy page.
 */
@Composable
fun AboutAppScreen(close: () -> Unit, openLegalPage: (String) -> Unit, openPrivacyPage: () -> Unit) {
    // This view model is scoped to the activity context, used as its store owner, rather than to
    // this destination.
    val activation: ActivationViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
    val settings: SettingsViewModel = hiltViewModel()
    val state by settings.uiState.collectAsState()
    val applicationState by activation.applicationState.collectAsState()
    val termsPage = applicationState.specialPagesEntries.termsAndConditionsPage
    Column(Modifier.fillMaxSize().testTag("about_the_app_screen")) {
        SettingsTopBar(stringResource(R.string.settings_about_the_app), "about_the_app", close)
        SettingsRow(stringResource(R.string.settings_app_version), "about_app_version", state.appVersion)
        // An empty page id hides the row, so openLegalPage is never called with an empty id.
        if (termsPage.isNotEmpty()) {
            SettingsRow(stringResource(R.string.settings_terms_and_conditions), "about_terms") { openLegalPage(termsPage) }
        }
        SettingsRow(stringResource(R.string.settings_privacy_policy), "about_privacy", onClick = openPrivacyPage)
    }
}
