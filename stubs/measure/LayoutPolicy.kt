// Bridge: R8's name (measure.LayoutPolicy) for Compose UI's MeasurePolicy, and its measure under its compiled
// (mangled) name.
package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

typealias LayoutPolicy = MeasurePolicy

/** MeasurePolicy.measure(measurables, constraints) in [scope]. */
fun MeasurePolicy.measure_3p2s80s(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(this) { scope.measure(measurables, constraints) }
