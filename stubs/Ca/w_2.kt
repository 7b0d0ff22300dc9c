// Bridge: R8's name (Ca.w_2) for kotlin-reflect's DeserializedTypeAliasDescriptor: `L0()` the class it
// expands to, `M0()` its expanded type.
package Ca

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias w_2 = DeserializedTypeAliasDescriptor

fun TypeAliasDescriptor.L0(): ClassDescriptor? = classDescriptor
fun TypeAliasDescriptor.M0(): SimpleType = expandedType
