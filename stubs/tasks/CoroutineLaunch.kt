// Bridge: R8's name (tasks.CoroutineLaunch) for kotlinx.coroutines' launch$default(scope, context, start, block, mask).
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLaunch {
    /**
     * A null context or start takes its default here, while kotlinx.coroutines' launch$default
     * throws on null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 == 0 && context != null) context else EmptyCoroutineContext,
            if (defaults and 2 == 0 && start != null) start else CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit,
        )
}
