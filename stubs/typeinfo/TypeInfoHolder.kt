// Bridge: R8's name (typeinfo.TypeInfoHolder) for ktor's TypeInfo.
package typeinfo

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias TypeInfoHolder = TypeInfo

/** TypeInfo(type, kotlinType), in the argument order R8's code passes. */
@Suppress("UNUSED_PARAMETER")
fun TypeInfoHolder(type: KClass<*>, kotlinType: KType, reifiedType: Type): TypeInfo = TypeInfo(type, kotlinType)
