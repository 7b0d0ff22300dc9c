// Bridge: R8's name for Compose runtime's ProvidableCompositionLocal.
package W

import androidx.compose.runtime.ProvidableCompositionLocal

typealias T0_2 = ProvidableCompositionLocal<*>
