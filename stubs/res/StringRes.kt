// Bridge: R8's name (res.StringRes) for Compose UI's stringResource(id), with an explicit Composer.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringRes {
    @JvmStatic
    fun get(id: Int, composer: Composer, changed: Int): String = stringResource(id, composer, changed)
}
