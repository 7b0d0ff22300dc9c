package login.password

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.dispatch.AppInitScreenLambda

/** The password step's form in its compiled form (ShowDetailsLambda's kind 3 restarts it). */
@Suppress("UNCHECKED_CAST")
object PainterResources {
    /**
     * The first commit's password screen (AppInitScreenLambda's kind 3) over [viewModel]: each edit is
     * checked against the rules, the action hides the [keyboard] and signs [phoneNumber] in, a sign-in
     * runs [onSignedIn]; back runs [onBack].
     */
    fun PasswordForm(
        phoneNumber: String?,
        onBack: Function0<*>?,
        onSignedIn: Function0<*>?,
        keyboard: SoftwareKeyboardController?,
        viewModel: PasswordViewModel?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        val model = viewModel!!
        val state by model.uiState.collectAsState()
        LaunchedEffect(model) {
            model.effect.collect { effect -> if (effect == LoginSuccess) onSignedIn?.invoke() }
        }
        AppInitScreenLambda(
            state, !state.isLoading,
            { value: Any? -> model.execute(ValidatePassword(value as TextFieldValue, model, null)) },
            {
                keyboard?.hide()
                model.execute(SubmitPasswordLogin(model, phoneNumber.orEmpty(), null))
            },
            onBack as () -> Unit, 0,
        ).invoke(currentComposer, 0)
    }
}
