// Bridge: R8's name (androidx.compose.ui.layout.a_2) for Compose UI's Modifier.layout(measure) (`b`, the
// measure block in compiled form: a Function3 of scope, measurable and packed constraints) and
// Modifier.onGloballyPositioned (`e`).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
}
