// Bridge: R8's name (gb.c_2) for kotlinx.serialization's PolymorphicKind: `c` OPEN.
package gb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val c: PolymorphicKind = PolymorphicKind.OPEN
}
