// Bridge: R8's name (Z9.e_2) for kotlin-reflect's JavaAnnotationTargetMapper: `b` its map of Java
// retention names to Kotlin's (private there), `a` mapJavaTargetArguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

object e_2 {
    @JvmField
    val b: Map<*, *> = r8bridge.Hidden.get(JavaAnnotationTargetMapper.INSTANCE, "retentionNameList") as Map<*, *>

    @JvmStatic
    fun a(arguments: List<JavaAnnotationArgument>): ConstantValue<*>? =
        JavaAnnotationTargetMapper.INSTANCE.`mapJavaTargetArguments$descriptors_jvm`(arguments)
}
