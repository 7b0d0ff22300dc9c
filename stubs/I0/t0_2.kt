// Bridge: R8's name (I0.t0_2) for Compose UI's platform composition locals: `l` is
// LocalLayoutDirection.
package I0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object t0_2 {
    @JvmField
    val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
