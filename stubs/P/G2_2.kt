// Bridge: R8's name for the offset lambda of Compose material's SwipeToDismiss: the row's content
// moves by the swipeable state's offset.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Suppress("UNUSED_PARAMETER")
class G2_2(private val state: SwipeableState<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): IntOffset = IntOffset(state.offset.value.roundToInt(), 0)
}
