// Bridge: R8's name (Ca.j_2) for kotlin-reflect's DeserializedClassDescriptor: `l` its deserialization
// context, `v` the class as a proto container (internal to kotlin-reflect, so called by its JVM name).
package Ca

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

typealias j_2 = DeserializedClassDescriptor

val DeserializedClassDescriptor.l: DeserializationContext get() = c
val DeserializedClassDescriptor.v: ProtoContainer
    get() = r8bridge.Hidden.call(this, "getThisAsProtoContainer\$deserialization", emptyArray()) as ProtoContainer
