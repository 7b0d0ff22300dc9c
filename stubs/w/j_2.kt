// Bridge: R8's name for rememberCoroutineScope's remember body: a composition-scoped coroutine scope
// on the composer's applier context (what Compose runtime's createCompositionCoroutineScope gives),
// kept in the composer's slot.
package w

import W.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object j_2 {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun d(context: CoroutineContext, composer: Composer): y_2 {
        val parent = composer.applyCoroutineContext
        val holder = y_2(CoroutineScope(parent + Job(parent[Job]) + context))
        composer.updateRememberedValue(holder)
        return holder
    }
}
