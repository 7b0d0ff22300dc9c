package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/**
 * The selection magnifier's composed modifier: desktop Compose has no magnifier widget, so it reports
 * the selection's size to [onSizeChanged] and reads [center] as the anchor moves.
 */
class MagnifierFactory(val center: () -> Unit, val onSizeChanged: (Any?) -> Any?) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.onSizeChanged { center(); onSizeChanged(it) }
}

/** A text field's drag: its observer follows the pointer. */
class TextDragState(@JvmField val dragObserver: DragObserver)

fun interface DragObserver { fun onDrag(position: androidx.compose.ui.geometry.Offset) }
