@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge: R8's name (Va.c0_2) for kotlinx.coroutines' flow statics: d the limit operators' private
// emitAbort (emits the value, then ends the upstream with an AbortFlowException of the owner).
package Va

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object c0_2 {
    suspend fun d(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner!!)
    }
}
