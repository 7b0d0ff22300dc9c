// Bridge: R8's name (resources.StringResources) for Compose UI's stringResource(id).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer, changed: Int): String = W.callComposable(composer) { stringResource(id) }
}
