// Bridge: R8's name (eb.d_2) for kotlinx.serialization's PolymorphicSerializer; `a` its base class.
package eb

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

typealias d_2 = PolymorphicSerializer<*>

val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass
