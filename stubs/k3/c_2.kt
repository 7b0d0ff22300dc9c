// Bridge: R8's name for Compose's stringResource(id), reached with an explicit Composer from
// decompiled code.
package k3

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNUSED_PARAMETER")
object c_2 {
    @JvmStatic
    fun b(id: Int, composer: Composer?, changed: Int): String = W.callComposable(composer!!) { stringResource(id) }

    /** stringResource(id, *formatArgs). */
    @JvmStatic
    fun c(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        W.callComposable(composer) { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
}
