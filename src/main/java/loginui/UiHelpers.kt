package loginui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Helpers of the screens' decompiled bodies: [testTag] tags a modifier for UI tests. */
object UiHelpers {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** The magic-link sign-in screen: the app's [app.signin.MagicSignInScreen]; [loginActions] closes it once signed in. */
    @JvmStatic
    fun magicLoginScreen(
        state: magiclogin.MagicLoginUiState, processEvent: Any?, code: String, loginActions: navhost.LoginActions,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = W.callComposable(composer) { app.signin.MagicSignInScreen(loginActions.onSignedIn) }
}
