// Bridge: R8's name (G9.I_2, arguments in R8's order) for Compose's stringResource(id), reached
// with an explicit Composer from decompiled code.
package G9

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object I_2 {
    /** stringResource(id). */
    @JvmStatic
    fun L(composer: Composer, id: Int): String = W.callComposable(composer) { stringResource(id) }
}
