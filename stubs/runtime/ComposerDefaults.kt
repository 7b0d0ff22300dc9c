// Bridge: R8's name (runtime.ComposerDefaults) for Compose runtime's Composer.Empty.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}
