package login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.download.ui.AppBars
import app.navigation.SearchNavigation
import app1001.common.domain.model.AuthState

/** The sign-in screens' frame in its compiled form (ComposeContentLambda's kind 4 restarts it). */
@Suppress("UNCHECKED_CAST")
object AuthScreenRendererKt {
    /**
     * A bar with the back arrow ([onBack]) and, while [canSkip], a skip button that runs [skip], over
     * the screen's [content]. A signed-in [authState] leaves the screen ([onBack]).
     */
    fun AuthScreen(
        modifier: Modifier?,
        content: Function2<*, *, *>?,
        canSkip: Boolean,
        skip: SearchNavigation?,
        onBack: Function0<*>?,
        authState: AuthState?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        if (authState is AuthState.LoggedIn) LaunchedEffect(authState) { onBack?.invoke() }
        Column(modifier ?: Modifier) {
            Row(Modifier.fillMaxWidth()) {
                AppBars.BackButton(onBack as () -> Unit, currentComposer, 0)
                Box(Modifier.weight(1f))
                if (canSkip && skip != null) TextButton(skip) { Text(stringResource(R.string.sign_in_skip)) }
            }
            (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
        }
    }
}
