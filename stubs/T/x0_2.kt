// Bridge: R8's names (T.*) for Compose material3's SheetState (x0_2; `c` its anchored-drag state,
// internal), SheetValue (y0_2) and the sheet's collapse action f0_2(state, continuation), a suspend
// lambda of R8's merged class that partially expands the sheet.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope

typealias x0_2 = SheetState
typealias y0_2 = SheetValue

internal val SheetState.c: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun f0_2(state: SheetState, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }
