// Bridge: R8's names (types.*) for kotlin-reflect's KotlinType and TypeUtils.
package types

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias KotlinTypeWrapper = kotlin.reflect.jvm.internal.impl.types.KotlinType

/** R8's name for KotlinType.getConstructor(). */
val KotlinType.typeConstructor: TypeConstructor get() = constructor

object TypeNullability {
    @JvmStatic
    fun makeNotNullable(type: KotlinType): KotlinType =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeNotNullable(type)
}

object TypeUtils {
    @JvmStatic
    fun isNullableType(type: KotlinType): Boolean = kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type)
}

/** R8's name (types.TypeDescriptor) for Kotlin's KType, as the body type's kotlinType. */
typealias TypeDescriptor = kotlin.reflect.KType
