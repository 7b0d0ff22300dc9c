// Bridge: R8's name for Compose runtime's ProvidableCompositionLocal.
package W

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias T0_2 = ProvidableCompositionLocal<*>

/** R8's name for ProvidableCompositionLocal.provides(value). */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
