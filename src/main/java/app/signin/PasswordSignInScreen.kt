package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.AppContext
import mobile.app.R
import app.dispatch.AppInitScreenLambda
import login.password.LoginSuccess
import login.password.PasswordViewModel
import login.password.SubmitPasswordLogin
import login.password.ValidatePassword

/**
 * The password step of sign-in ([PasswordRoute]): the first commit's password screen
 * (AppInitScreenLambda's kind 3) over the password view model of the DI. Each edit is checked
 * against the rules, the action signs the route's number in, and a sign-in ends the sign-in graph
 * ([onSignedIn]); back goes back to the number.
 */
@Composable
fun PasswordSignInScreen(onSignedIn: () -> Unit, upPress: () -> Unit, openReset: (String) -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: PasswordViewModel = viewModel(factory = component.viewModelFactory)
    val phoneNumber = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("phone_number").orEmpty()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect -> if (effect == LoginSuccess) onSignedIn() }
    }
    Column {
        AppInitScreenLambda(
            state, !state.isLoading,
            { value: Any? -> viewModel.execute(ValidatePassword(value as TextFieldValue, viewModel, null)) },
            { viewModel.execute(SubmitPasswordLogin(viewModel, phoneNumber, null)) },
            upPress, 0,
        ).invoke(currentComposer, 0)
        // Forgot password: the number's reset ([ResetRoute]).
        val reset = signInStepRoute(ResetRoute.route)
        TextButton({ openReset(reset) }, Modifier.padding(horizontal = 16.dp).testTag("password_forgot_button")) {
            Text(stringResource(R.string.forgot_password))
        }
    }
}

/** [pattern] with the current sign-in step's arguments (the number, then the sign-in route's own) filled in. */
@Suppress("DEPRECATION")
@Composable
fun signInStepRoute(pattern: String): String {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    return listOf("phone_number", "proceed_to_subscription", "back_to_content_details", "asset_id")
        .fold(pattern) { text, key -> text.replace("{$key}", arguments?.get(key)?.toString().orEmpty()) }
}

/** The arguments of the sign-in steps after the number: the number, then the sign-in route's own. */
val signInStepArguments: List<NamedNavArgument> =
    listOf(navArgument("phone_number") { type = NavType.StringType }) + SignInDestination.arguments
