package entry

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The sign-in entry route's screen: the magic-link/phone sign-in's landing; [action] takes the signed-in user on. */
object EntryScreen {
    @JvmStatic
    fun show(action: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        W.callComposable(composer) { app.signin.MagicSignInScreen(action) }
}
