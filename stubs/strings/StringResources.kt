// Bridge: the name ComposeLambdas gives stringResource as compiled code calls it: string(id) and
// formatted(id, args).
package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer, changed: Int): String = W.callComposable(composer) { stringResource(id) }

    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String =
        W.callComposable(composer) { stringResource(id, *args.map { it ?: "" }.toTypedArray()) }
}
