// Bridge: R8's name for Compose runtime's CompositionScopedCoroutineScopeCanceller (internal in the
// runtime): the remembered holder of rememberCoroutineScope's scope, cancelled when it leaves the
// composition.
package W

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class y_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}
