// Bridge: R8's name (animation.ScopeFactory) for rememberCoroutineScope's inlined body (effects.ScopeFactory):
// the composition's scope in its remembered canceller.
package animation

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

object ScopeFactory {
    @JvmStatic
    fun rememberScope(context: CoroutineContext, composer: Composer): W.y_2 = effects.ScopeFactory.create(context, composer) as W.y_2
}
