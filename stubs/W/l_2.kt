// Bridge: R8's name for Compose runtime's Composer.Companion, whose Empty is the sentinel of a slot
// that holds nothing yet.
package W

import androidx.compose.runtime.Composer

object l_2 {
    /** Composer.Empty. */
    @JvmField
    val a: Any = Composer.Empty
}
