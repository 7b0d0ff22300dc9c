// Bridge: R8's name (ua.d_2) for kotlin-reflect's descriptor utilities: `f` a classifier's ClassId.
package ua

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId

object d_2 {
    @JvmStatic
    fun f(descriptor: ClassifierDescriptor): ClassId? = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(descriptor)
}

/** ClassId.asString(). */
fun ClassId.c(): String = asString()
