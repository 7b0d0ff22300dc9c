// Bridge: R8's name (Wa.G_2) for kotlinx.coroutines' UndispatchedContextCollector emit reference
// (`{ downstream.emit(it) }`), a suspend function of the value.
package Wa

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class G_2(private val downstream: FlowCollector<Any?>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
