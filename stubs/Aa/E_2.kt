// Bridge: R8's names (Aa.*) for kotlin-reflect's deserialization classes: E_2 TypeDeserializer (a_3 its
// private DeserializationContext `c`), j_2 DeserializationComponents; on the context `a` components and
// `b` the name resolver; on the components `e` the annotation loader, whose `s` loads a type's
// annotations and `o` an enum entry's.
package Aa

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

typealias E_2 = TypeDeserializer
typealias j_2 = DeserializationComponents

val TypeDeserializer.a_3: DeserializationContext get() = r8bridge.Hidden.get(this, "c") as DeserializationContext
val DeserializationContext.a: DeserializationComponents get() = components
val DeserializationContext.b: NameResolver get() = nameResolver
val DeserializationComponents.e: AnnotationLoader<*> get() = annotationAndConstantLoader

fun AnnotationLoader<*>.s(proto: ProtoBuf.Type, nameResolver: NameResolver): List<Any?> = loadTypeAnnotations(proto, nameResolver)
fun AnnotationLoader<*>.o(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<Any?> = loadEnumEntryAnnotations(container, proto)

/** The components' protobuf extension registry. */
val DeserializationComponents.p: kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite get() = extensionRegistryLite
