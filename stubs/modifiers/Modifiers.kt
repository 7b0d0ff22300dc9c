// Bridge: R8's names (modifiers.*) for Compose UI's Modifier companion, Alignment.Start and
// Composer.materialize.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}

object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
