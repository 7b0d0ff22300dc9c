// Bridge: R8's name (valueclass.DescriptorUtils) for kotlin-reflect's value-class helpers
// (resolve.InlineClassesUtilsKt).
package valueclass

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object DescriptorUtils {
    @JvmStatic
    fun needsValueClassCaller(descriptor: CallableDescriptor): Boolean =
        InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)

    @JvmStatic
    fun isValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)

    @JvmStatic
    fun isValueClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)

    @JvmStatic
    fun isMultiFieldValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.needsMfvcFlattening(type)

    @JvmStatic
    fun underlyingValueClassType(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)

    @JvmStatic
    fun isValueClassUnderlyingProperty(descriptor: VariableDescriptor): Boolean =
        InlineClassesUtilsKt.isUnderlyingPropertyOfValueClass(descriptor)
}
