// Bridge: the name ComposeLambdas gives Compose UI's modifier factories: materialize (Composer.materialize)
// and composed (Modifier.composed, the factory in compiled form).
package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun composed(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
