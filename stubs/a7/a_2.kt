// Bridge: R8's name for lifecycle-runtime-compose's collectAsStateWithLifecycle(StateFlow), reached
// with an explicit Composer from decompiled code.
package a7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    @JvmStatic
    fun <T> y(flow: StateFlow<T>, composer: Composer): State<T> =
        W.callComposable(composer) { flow.collectAsStateWithLifecycle() }
}
