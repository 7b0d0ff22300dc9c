// Bridge: R8's name for Compose UI's Composer.materialize(modifier), reached from decompiled code
// that emits a layout node itself; `b` is Modifier.composed(inspectorInfo, factory).
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The same materialize, as a composed modifier's fold calls it on the modifier its factory made. */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** modifier.composed(inspectorInfo, factory), the factory in its compiled form (Modifier, Composer, changed), or
     *  the project's C.B0_2 made as a tab indicator's factory. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        modifier.composed(inspectorInfo) {
            if (factory is C.B0_2) factory.invoke(this, currentComposer, 0)
            else (factory as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0)
        }
}
