/*
 * Draws the phone sign-in heading as one shared, stateless composable lambda.
 */
package login

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import mobile.app.R

/** The phone field's heading, in the ambient layout direction. */
class LoginHeaderContent private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two bits of changed equal 2 and the composer is skipping; the body
        // only reads resources.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            Text(
                stringResource(R.string.login_phone_number_title),
                Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /**
     * The constructor is private, so instance is the only object. It holds no state, so that one
     * object serves every caller.
     */
    companion object {
        @JvmField
        val instance = LoginHeaderContent()
    }
}
