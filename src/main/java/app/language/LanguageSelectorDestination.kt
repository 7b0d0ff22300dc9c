package app.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.activation.ActivationViewModel
import app.settings.SettingsTopBar
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.LocaleData
import java.util.Locale
import mobile.app.R

/** Registers the language selector ("language", the route the More and sign-in screens open). */
fun NavGraphBuilder.languageSelectorDestination(navigateUp: () -> Unit, onLanguageChange: (String) -> Unit) {
    composable("language") {
        val activation: ActivationViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
        val applicationState by activation.applicationState.collectAsState()
        LanguageSelectorScreen(applicationState.availableLocales, Locale.getDefault().language, navigateUp, onLanguageChange)
    }
}

/**
 * The locales the CMS offers, the current one chosen first. Save and restart is enabled only when
 * the choice differs from the current language; it hands the choice on and closes the selector.
 */
@Composable
fun LanguageSelectorScreen(locales: List<LocaleData>, currentLanguage: String, navigateUp: () -> Unit, onLanguageChange: (String) -> Unit) {
    val selected = remember(currentLanguage) { mutableStateOf(currentLanguage) }
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().testTag("language_screen")) {
        SettingsTopBar(stringResource(R.string.language), "language", navigateUp)
        locales.forEach { locale ->
            Row(
                Modifier.fillMaxWidth().clickable { selected.value = locale.code }.padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("language_${locale.code}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selected.value == locale.code, onClick = { selected.value = locale.code },
                    colors = RadioButtonDefaults.colors(selectedColor = colors.accent, unselectedColor = colors.inactive),
                )
                Text(locale.displayName, color = colors.onBackground, fontSize = 18.sp)
            }
        }
        Button(
            onClick = {
                onLanguageChange(selected.value)
                navigateUp()
            },
            enabled = isLanguageChanged(selected.value, currentLanguage),
            colors = ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.primary),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("language_save_and_restart"),
        ) {
            Text(stringResource(R.string.settings_save_and_restart))
        }
    }
}

/** Save and restart is offered only for a language other than the current one. */
internal fun isLanguageChanged(selected: String, current: String): Boolean = selected.isNotEmpty() && selected != current
