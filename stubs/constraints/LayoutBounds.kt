// Bridge: R8's name (constraints.LayoutBounds) for Compose UI's Constraints. The decompiled code unboxes it to
// its packed Long (`packed`) and boxes it again (`LayoutBounds(packed)`); Constraints' packed value is
// internal to Compose, so here the value class itself is what goes round.
package constraints

import androidx.compose.ui.unit.Constraints

typealias LayoutBounds = Constraints

val Constraints.packed: Constraints get() = this

fun LayoutBounds(packed: Constraints): Constraints = packed
