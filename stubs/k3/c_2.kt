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

    /** The string resource named [name] (a key the configuration or code holds), formatted with [formatArgs]; the name itself when there is none. */
    @JvmStatic
    fun d(name: String, formatArgs: Array<Any>, composer: Composer): String = W.callComposable(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        if (id == 0) name else stringResource(id, *formatArgs)
    }
}
