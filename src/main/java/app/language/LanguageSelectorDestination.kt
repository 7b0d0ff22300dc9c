package app.language

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.activation.ActivationViewModel
import app.ui.content.ContentLambda
import app1001.common.domain.model.cms.LocaleData
import events.ScreenActions
import java.util.Locale
import language.LanguageState

/** Registers the language selector ("language", the route the More and sign-in screens open). */
fun NavGraphBuilder.languageSelectorDestination(navigateUp: () -> Unit, onLanguageChange: (String) -> Unit) {
    composable("language") {
        val activation: ActivationViewModel = hiltViewModel(LocalContext.current as ViewModelStoreOwner)
        val applicationState by activation.applicationState.collectAsState()
        LanguageSelectorScreen(applicationState.availableLocales, Locale.getDefault().language, navigateUp, onLanguageChange)
    }
}

/**
 * The locales the CMS offers (the screen content's language list), the current one chosen first.
 * Save and restart is enabled only when the choice differs from the current language; it hands
 * the choice on and closes the selector.
 */
@Composable
fun LanguageSelectorScreen(locales: List<LocaleData>, currentLanguage: String, navigateUp: () -> Unit, onLanguageChange: (String) -> Unit) {
    val current = locales.firstOrNull { it.code == currentLanguage } ?: LocaleData(currentLanguage)
    val selected = remember(currentLanguage) { mutableStateOf<Any?>(currentLanguage) }
    val actions = object : ScreenActions {
        override fun changeLanguage(code: String) {
            onLanguageChange(code)
            navigateUp()
        }
    }
    Box(Modifier.fillMaxSize().testTag("language_screen")) {
        ContentLambda(navigateUp, LanguageState(locales, current), actions, selected).invoke(currentComposer, 0)
    }
}
