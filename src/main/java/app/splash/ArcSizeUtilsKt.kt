package app.splash

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.auth.AuthViewModel
import app.download.ui.AppBars

/** The sign-in form in its compiled form (ComposeContentLambda's kind 3 restarts it). */
@Suppress("UNCHECKED_CAST")
object ArcSizeUtilsKt {
    /**
     * A back arrow ([onBack]), the field holding [text] (each edit goes to [onChange]) and the
     * button that runs [onSubmit] while [enabled]. [viewModel] is the sign-in view model the
     * screen's events go to; the form sends none of its own.
     */
    @Suppress("UNUSED_PARAMETER")
    fun SignInForm(
        onBack: Function0<*>?,
        enabled: Boolean,
        onSubmit: Function0<*>?,
        text: String?,
        onChange: Function1<*, *>?,
        viewModel: AuthViewModel?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            AppBars.BackButton(onBack as () -> Unit, currentComposer, 0)
            OutlinedTextField(
                text.orEmpty(),
                onChange as (String) -> Unit,
                Modifier.fillMaxWidth().testTag("sign_in_form_field"),
                singleLine = true,
            )
            Button(onSubmit as () -> Unit, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled) {
                Text(stringResource(R.string.ok))
            }
        }
    }
}
