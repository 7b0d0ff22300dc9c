// Bridge: the decompiler's names for material3's swipe-to-dismiss state (SwipeToDismissBoxState):
// its drag state's offset and the density it was made with (internal to material3, read through
// SwipeDismissDensity.java).
package app.search

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.ui.unit.Density

typealias SwipeDismissState = SwipeToDismissBoxState

/** The state's anchored drag state; its offset is the state's own. */
val SwipeToDismissBoxState.dragState: SwipeToDismissBoxState get() = this

fun SwipeToDismissBoxState.currentOffset(): Float = requireOffset()

fun SwipeToDismissBoxState.Companion.density(state: SwipeToDismissBoxState): Density = SwipeDismissDensity.of(state)
