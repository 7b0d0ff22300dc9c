package widgets

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A drag's scope over its [state]: where the dragged thing is and how fast it moved. */
class DragScope(val state: DragState)

/** The dragged [position] and the last [velocity]. */
class DragState {
    val position: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val velocity: MutableFloatState = mutableFloatStateOf(0f)
}

/** Sets the state's value. */
fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}
