// Bridge: R8's name (P.R0_2) for Compose material's DrawerState: `a` its anchored-drag state (internal),
// R0_2.a(state) its density (requireDensity, private), and a0 a Density's toPx of a Dp given as its value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias R0_2 = DrawerState

internal val DrawerState.a: AnchoredDraggableState<DrawerValue> get() = anchoredDraggableState

fun DrawerState.Companion.a(state: DrawerState): Density =
    state.density ?: error("The density on DrawerState ($state) was not set.")

fun Density.a0(dp: Float): Float = dp.dp.toPx()
