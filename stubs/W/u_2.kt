// Bridge: R8's name (W.u_2) for Compose runtime's ControlledComposition: `w` records a write of a value
// (recordWriteOf), as the snapshot's changed set is handed to it.
package W

import androidx.compose.runtime.ControlledComposition

typealias u_2 = ControlledComposition

fun ControlledComposition.w(value: Any?) = recordWriteOf(value!!)
