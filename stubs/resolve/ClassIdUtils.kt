// Bridge: R8's name (resolve.ClassIdUtils) for kotlin-reflect's descriptorUtil classId.
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object ClassIdUtils {
    @JvmStatic
    fun classId(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}
