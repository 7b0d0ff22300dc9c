package account

import androidx.compose.runtime.Composer

/** The account route: the app's account settings screen, whose close runs [action]. */
object AccountScreen {
    @JvmStatic
    fun show(action: () -> Unit, composer: Composer, changed: Int) =
        W.callComposable(composer) { app.account.AccountSettingsScreen(action) {} }
}
