// Bridge: R8's name (uicore.ModifierMaterializer) for Compose UI's Composer.materialize(modifier).
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
