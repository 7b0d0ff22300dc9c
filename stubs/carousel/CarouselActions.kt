// Bridge: R8's name (carousel.CarouselActions) for ktor's TypeInfo construction, in the argument
// order R8's code passes.
package carousel

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

object CarouselActions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolve(type: KClass<*>, kotlinType: KType?, reifiedType: Type): TypeInfo = TypeInfo(type, kotlinType)
}
