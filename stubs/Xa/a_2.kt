@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge: R8's name (Xa.a_2) for kotlinx.coroutines' internal ThreadContextKt: m threadContextElements.
package Xa

object a_2 {
    @JvmStatic
    fun m(context: kotlin.coroutines.CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
