// Bridge: R8's name for Compose UI's Composer.materialize(modifier), reached from decompiled code
// that emits a layout node itself.
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
