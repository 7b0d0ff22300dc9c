// Bridge: R8's name for a kotlinx.coroutines CoroutineDispatcher as Hilt's generated injector holds
// one (Sa.Dispatchers.c): hands every dispatch on to the dispatcher it wraps.
package Za

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

open class d_2(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
}
