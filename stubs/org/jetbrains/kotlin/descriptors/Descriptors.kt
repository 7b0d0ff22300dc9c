// Bridge: the compiler's descriptor names (org.jetbrains.kotlin.descriptors) for kotlin-reflect's
// relocated copies, as the merged reflection bodies name them.
package org.jetbrains.kotlin.descriptors

typealias CallableDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias ClassKind = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
