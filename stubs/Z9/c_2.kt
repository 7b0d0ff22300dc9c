// Bridge: R8's name (Z9.c_2) for kotlin-reflect's JavaAnnotationMapper: `c` the retention
// annotation's value name, `b` the target annotation's.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name

object c_2 {
    @JvmField
    val c: Name = JavaAnnotationMapper.INSTANCE.`getRETENTION_ANNOTATION_VALUE$descriptors_jvm`()

    @JvmField
    val b: Name = JavaAnnotationMapper.INSTANCE.`getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm`()
}
