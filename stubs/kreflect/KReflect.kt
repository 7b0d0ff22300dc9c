// Bridge: R8's names (kreflect.*) for Kotlin reflection's KTypeProjection, KClass and KType.javaType.
package kreflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

typealias ArgumentHolder = kotlin.reflect.KTypeProjection
typealias KClassHolder = kotlin.reflect.KClass<*>

object JavaTypes {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun javaTypeOf(type: KType): Type = type.javaType
}
