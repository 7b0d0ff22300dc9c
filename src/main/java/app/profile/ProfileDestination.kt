package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.settings.SettingsRow
import app.settings.SettingsTopBar
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Page
import mobile.app.R

/**
 * Registers the profile page ("profile", template PROFILE): the user's name, then the account
 * settings and the language selector, opened through [openProfileRoute]. Closing sends Dismiss;
 * once dismissed the page goes up. The language and account callbacks are the graph's; the
 * selector it opens hands the language on itself.
 */
fun NavGraphBuilder.profileDestination(
    page: Page,
    navigateUp: () -> Unit,
    openProfileRoute: (String) -> Unit,
    onLanguageChange: (String) -> Unit,
    onAccountEvent: (String) -> Unit,
) {
    composable("profile") {
        val viewModel: ProfileViewModel = hiltViewModel()
        ProfileScreen(page, viewModel, navigateUp, openProfileRoute)
    }
}

@Composable
fun ProfileScreen(page: Page, viewModel: ProfileViewModel, navigateUp: () -> Unit, openProfileRoute: (String) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(state.isDismissed) { if (state.isDismissed) navigateUp() }
    Column(Modifier.fillMaxSize().testTag("profile_screen")) {
        SettingsTopBar(page.title.ifEmpty { stringResource(R.string.settings_profile) }, "profile") { viewModel.onEvent(ProfileUiEvent.Dismiss) }
        if (state.name.isNotEmpty()) {
            Text(state.name, color = LocalAppColors.current.onBackground, fontSize = 20.sp, modifier = Modifier.padding(16.dp).testTag("profile_name"))
        }
        SettingsRow(stringResource(R.string.account), "profile_account") { openProfileRoute("account_settings_route") }
        SettingsRow(stringResource(R.string.language), "profile_language") { openProfileRoute("language") }
    }
}
