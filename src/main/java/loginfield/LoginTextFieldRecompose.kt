/*
 * Recomposes the login number field with the same arguments it was built with.
 */
package loginfield

import androidx.compose.runtime.Composer
import app1001.common.util.SharedHelpers
import kotlin.jvm.internal.Lambda
import phone.login.PhoneNumberState
import textinput.TextFieldValueHolder

/** LoginTextField's restart block: composes it again with the same arguments. */
class LoginTextFieldRecompose(
    val textValue: TextFieldValueHolder,
    val onTextChange: Function1<*, *>,
    val onSelectedCode: Function1<*, *>,
    val loginState: PhoneNumberState,
    val enabled: Boolean,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The composer's force value is unused. The stored changed flags go through
     * ChangedFlags.update with the lowest bit set; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        SharedHelpers.LoginTextField(
            textValue, onTextChange, onSelectedCode, loginState, enabled, composer, runtime.ChangedFlags.update(changed or 1),
        )
    }
}
