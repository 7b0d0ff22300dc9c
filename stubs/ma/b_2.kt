// Bridge: R8's name (ma.b_2) for kotlin-reflect's ClassMapperLite: `b` a class name's JVM descriptor.
package ma

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

object b_2 {
    @JvmStatic
    fun b(className: String): String = ClassMapperLite.mapClass(className)
}
