package app.signin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.di.AppContext
import magiclogin.MagicLoginEvent
import magiclogin.MagicLoginViewModel

/**
 * The magic link (auto-login?code=): its code signs the user in, then [onMagicSignIn] closes the
 * screen. A missing code counts as an empty one, which is refused. The magic-login screen's own
 * view (its loading and error states) comes with the first-commit composables that draw it.
 */
@Composable
fun MagicSignInScreen(onMagicSignIn: () -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: MagicLoginViewModel = viewModel(factory = component.viewModelFactory)
    val code = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("code").orEmpty()
    LaunchedEffect(viewModel.events) {
        viewModel.processEvent(MagicLoginEvent.Login(code))
        viewModel.events.collect { onMagicSignIn() }
    }
    Box(Modifier.fillMaxSize().testTag("magic_sign_in"))
}
