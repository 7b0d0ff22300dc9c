// Bridge: the name ContainerPreviewLambda's kind 1 gives Compose UI's stringResource(id), reached
// with an explicit Composer (the text toolbar's cut / copy / paste / select-all labels).
package content

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object PackageContent {
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = W.callComposable(composer) { stringResource(id) }
}
