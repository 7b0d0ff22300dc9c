// Bridge: R8's name (qa.m) for kotlin-reflect's DescriptorFactory: `k` createExtensionReceiverParameterForCallable.
package qa

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object m {
    /**
     * A null type throws here, where the library returns null for it.
     */
    @JvmStatic
    fun k(owner: CallableDescriptor, type: KotlinType, annotations: Annotations): ReceiverParameterDescriptor? =
        DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations)
}
