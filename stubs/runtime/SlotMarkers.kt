// Bridge: R8's name (runtime.SlotMarkers) for Compose runtime's Composer.Empty, the value of a slot not yet
// written.
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}
