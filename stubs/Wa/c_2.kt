@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge: R8's name (Wa.c_2) for kotlinx.coroutines' internal flow statics: b the NULL surrogate
// (NullSurrogateKt.NULL, "nothing emitted yet"), b(...) withContextUndispatched (ChannelFlowKt).
package Wa

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL

    suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: G_2): Unit =
        kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, countOrElement!!, block)
}
