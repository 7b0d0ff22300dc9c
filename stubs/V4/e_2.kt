// Bridge: R8's name (V4.e_2) for a merged builder lambda of kotlinx.serialization; kind 24 is
// PolymorphicSerializer's descriptor body: a "type" string element, a contextual "value" element
// named after the base class, and the serializer's annotations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class e_2(private val payload: Any?, @Suppress("unused") private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = payload as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
        )
        @Suppress("UNCHECKED_CAST")
        builder.annotations = r8bridge.Hidden.get(serializer, "_annotations") as List<Annotation>
    }
}
