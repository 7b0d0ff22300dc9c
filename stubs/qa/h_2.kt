// Bridge: R8's name (qa.h_2) for kotlin-reflect's InlineClassesUtils: `c` isMultiFieldValueClass.
package qa

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object h_2 {
    @JvmStatic
    fun c(descriptor: DeclarationDescriptor): Boolean = kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isMultiFieldValueClass(descriptor)
}
