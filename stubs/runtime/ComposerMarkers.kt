// Bridge: R8's name (runtime.ComposerMarkers) for Compose runtime's Composer.Empty, the value of a slot not
// yet written.
package runtime

import androidx.compose.runtime.Composer

object ComposerMarkers {
    @JvmField
    val EMPTY: MarkerValue = Composer.Empty
}
