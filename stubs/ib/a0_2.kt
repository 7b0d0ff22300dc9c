// Bridge: R8's name (ib.a0_2) for kotlinx.serialization's plugin-descriptor statics: `e` hashCodeImpl
// (a descriptor's hash over its name, elements and type parameters; internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ib

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object a0_2 {
    @JvmStatic
    fun e(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
}
