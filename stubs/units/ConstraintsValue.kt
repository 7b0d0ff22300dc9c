// Bridge: R8's name (units.ConstraintsValue) for Compose UI's Constraints; its packed value is internal to
// the library, so `value` hands on the Constraints themselves to Measurable.measure.
package units

import androidx.compose.ui.unit.Constraints

typealias ConstraintsValue = Constraints

val Constraints.value: Constraints get() = this
