/*
 * Shows the error line under the phone field as a compiled Compose lambda invoked with a composer
 * and a changed mask. It reads the login state on each call and composes text only when there is
 * something to report.
 */
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import mobile.app.R
import phone.login.PhoneNumberState

/**
 * The phone field's footer: the message under the field when the number failed validation or the
 * sign-in answered with an error; nothing otherwise.
 */
@Suppress("UNUSED_PARAMETER")
class LoginFooter(val loginState: PhoneNumberState, kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed bits 2 mean the inputs are unchanged, so a skipping composer jumps past the
        // group.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A failed validation wins: it shows the localized invalid-number text, otherwise the auth
        // error's message.
        val invalid = loginState.isValidUsername == false
        val error = loginState.authError
        // With neither case nothing is composed.
        if (!invalid && error == null) return
        W.callComposable(composer) {
            Text(
                if (invalid) stringResource(R.string.login_phone_number_invalid) else error?.message.orEmpty(),
                Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
