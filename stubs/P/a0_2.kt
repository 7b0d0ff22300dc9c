// Bridge: R8's name for Compose material's ColorsKt: `a` is LocalColors (internal to material).
package P

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

object a0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = MaterialInternals.localColors()
}
