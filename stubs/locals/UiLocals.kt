// Bridge: R8's name (locals.UiLocals) for Compose UI's LocalDensity.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object UiLocals {
    @JvmField
    val LOCAL_DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
}
