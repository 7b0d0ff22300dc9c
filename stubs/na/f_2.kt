// Bridge: R8's name (na.f_2) for kotlin-reflect's Name: `e` Name.identifier.
package na

import kotlin.reflect.jvm.internal.impl.name.Name

object f_2 {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}

/** R8's `b()` on a Name: Name.asString. */
fun Name.b(): String = asString()
