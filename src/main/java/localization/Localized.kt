package localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.di.AppContext

/** This text through the CMS dictionary of the current locale: its entry when it is a key there, else the text itself. */
@Composable
fun String.localized(): String {
    val app = LocalContext.current.applicationContext as? AppContext ?: return this
    return app.component.stringResourceProviderProvider.get().dictionary[this] ?: this
}
