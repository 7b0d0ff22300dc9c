// Bridge: R8's name (descriptorsimpl.ValueParameterImpl) for kotlin-reflect's ValueParameterDescriptorImpl.
package descriptorsimpl

typealias ValueParameterImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
