// Bridge: kotlin-reflect's type and descriptor helpers under the names the merged reflection bodies
// use (KotlinType, ValueParameterDescriptorImpl, KotlinBuiltIns' Any check, a class's kind, a descriptor's module).
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias TypeRef = KotlinType
typealias ValueParameterImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl

object BuiltInChecks {
    /** Any or Any?. */
    fun isAny(type: KotlinType): Boolean = KotlinBuiltIns.isAnyOrNullableAny(type)
}

object DescriptorChecks {
    /** A class of [kind] (DescriptorUtils.isKindOf, private in kotlin-reflect). */
    fun isKind(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean = descriptor is ClassDescriptor && descriptor.kind == kind
}

object DescriptorModules {
    fun moduleOf(descriptor: DeclarationDescriptor): ModuleDescriptor = DescriptorUtilsKt.getModule(descriptor)
}
