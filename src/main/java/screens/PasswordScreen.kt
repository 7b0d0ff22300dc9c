package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import login.password.PasswordState
import mobile.app.R
import z9.k_2

/**
 * The password step of sign-in: back (onBack), the hidden password field bound to the state
 * (onValueChange) showing its error, and the action button (onAction), which takes taps only while
 * enabled and the state is not loading.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
fun PasswordScreen(
    state: PasswordState, enabled: Boolean, onValueChange: k_2, onAction: () -> Unit, onBack: () -> Unit,
    composer: Composer, changed: Int,
) = W.callComposable(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        OutlinedTextField(
            value = state.userPasswordTextFieldValue,
            onValueChange = { @Suppress("UNCHECKED_CAST") (onValueChange as (Any?) -> Unit)(it) },
            modifier = Modifier.fillMaxWidth(),
            isError = state.isError,
            visualTransformation = PasswordVisualTransformation(),
        )
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled && !state.isLoading) {
            Text(stringResource(R.string.onboarding_continue))
        }
    }
}
