// Bridge: R8's name (Ca.s_2) for kotlin-reflect's DeserializedMemberScope: `b` its deserialization
// context (private `c`).
package Ca

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

typealias s_2 = DeserializedMemberScope

val DeserializedMemberScope.b: DeserializationContext get() = r8bridge.Hidden.get(this, "c") as DeserializationContext
