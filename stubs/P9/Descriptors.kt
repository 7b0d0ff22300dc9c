// Bridge: R8's names (P9.*) for kotlin-reflect's descriptors: j_2 ConstructorDescriptor (`Y` isPrimary,
// `f` its class), u_2 FunctionDescriptor.
package P9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

typealias j_2 = ConstructorDescriptor
typealias u_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

fun ConstructorDescriptor.Y(): Boolean = isPrimary
fun ConstructorDescriptor.f(): ClassifierDescriptorWithTypeParameters = containingDeclaration

/** R8's P9.e_2: a class descriptor. */
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
