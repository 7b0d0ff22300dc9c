// Bridge: R8's name (gb.b_2) for kotlinx.serialization's ContextDescriptor (internal there): the
// descriptor tied to the class it is contextual for (SerialDescriptor.withContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gb

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

fun b_2(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor = original.withContext(kClass)
