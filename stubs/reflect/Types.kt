// Bridge: R8's name (reflect.Types) for kotlin's KType.javaType.
package reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

object Types {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun javaType(type: KType): Type = type.javaType
}
