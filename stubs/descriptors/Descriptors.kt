// Bridge: R8's names (descriptors.*) for kotlin-reflect's descriptor interfaces.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation

typealias CallableDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias ClassDescriptorLike = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias DeclarationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias PropertyDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
typealias ValueParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
typealias VariableDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
/**
 * Fixed to a star projection, so its type argument is lost, unlike kotlin-reflect's generic class.
 */
typealias MultiFieldRepresentation = MultiFieldValueClassRepresentation<*>

/** R8's field name for underlyingPropertyNamesToTypes. */
val MultiFieldValueClassRepresentation<*>.propertiesToTypes: List<Pair<*, *>>
    get() = underlyingPropertyNamesToTypes
