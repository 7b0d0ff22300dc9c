package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Composable steps of the screens' decompiled bodies: [collectAsState] a view model's state flow as Compose state. */
object ScreenFunctions {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = W.callComposable(composer) { flow.collectAsState() }

    /** The registration route's screen: the sign-in form, whose completion runs [action]. */
    @JvmStatic
    fun registrationScreen(action: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        W.callComposable(composer) { app.signin.MagicSignInScreen(action) }
}
