// Bridge: R8's name (localization.Localizer) for Compose UI's stringResource(id), the Composer first.
package localization

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object Localizer {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = stringResource(id, composer, 0)
}
