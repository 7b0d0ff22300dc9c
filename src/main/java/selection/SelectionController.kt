package selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** A text selection's magnifier anchor: where the drag currently is ([Offset.Unspecified] when none). */
class SelectionController {
    var magnifierCenter: Offset = Offset.Unspecified
}

object SelectionDefaults {
    /** The magnifier's size: unspecified, the platform's own. */
    val SPEC: androidx.compose.ui.unit.DpSize = androidx.compose.ui.unit.DpSize.Unspecified
}

/** Kind 7's size callback: stores the magnifier's measured size ([kind] 1) in [sizeState]. */
class SelectionLambda(val density: Density, val sizeState: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        sizeState.value = size as? IntSize ?: sizeState.value
        return Unit
    }
}
