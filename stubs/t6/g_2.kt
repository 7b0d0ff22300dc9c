// Bridge: R8's name (t6.g_2) for the static members decompiled code calls on it: `w` is
// KTypeProjection.invariant.
package t6

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object g_2 {
    @JvmStatic
    fun w(type: KType): KTypeProjection = KTypeProjection.invariant(type)
}
