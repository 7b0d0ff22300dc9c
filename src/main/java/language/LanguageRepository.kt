package language

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's language ("en", "ar"), from the context's configuration. */
class LanguageRepository(context: Context) {
    val language: StateFlow<String> = MutableStateFlow(context.resources.configuration.locales[0].language)
}
