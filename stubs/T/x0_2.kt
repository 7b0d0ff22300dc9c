// Bridge: R8's names (T.*) for material3's bottom sheet: x0_2 SheetState (`c` its anchored-draggable
// state, whose `d` is confirmValueChange and `h` its target value), y0_2 SheetValue, e0_2 the task that expands a sheet, f0_2(state,
// continuation) the suspend lambda of R8's merged class that partially expands it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias x0_2 = SheetState
typealias y0_2 = SheetValue

internal val SheetState.c: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState
internal val AnchoredDraggableState<SheetValue>.d: (SheetValue) -> Boolean get() = confirmValueChange

/** The state's target value, as a State (`h`). */
@Suppress("UNCHECKED_CAST")
internal val AnchoredDraggableState<SheetValue>.h: androidx.compose.runtime.State<SheetValue>
    get() = r8bridge.Hidden.get(this, "targetValue\$delegate") as androidx.compose.runtime.State<SheetValue>

/** Expands [sheetState]. */
class e0_2(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun f0_2(state: SheetState, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }
