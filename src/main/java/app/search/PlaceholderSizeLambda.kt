package app.search

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

// Kind 0 turns the swipe offset into a horizontal IntOffset;
// other kinds resolve the dismiss threshold in pixels.
class PlaceholderSizeLambda(
    private val state: SwipeDismissState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val density = value as Density
                // Only x follows the drag, and -12.6 px rounds to -13.
                IntOffset(state.dragState.currentOffset().roundToInt(), 0)
            }
            else -> {
                val progress = value as Float
                // The threshold uses the state's density, and the passed value is not read.
                with(SwipeDismissState.density(state)) { DismissDefaults.threshold.toPx() }
            }
        }
    }
}
