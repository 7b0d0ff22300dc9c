// Bridge: R8's name (velocitytools.Trackers) for Compose UI's VelocityTracker.addPointerInputChange(change).
package velocitytools

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object Trackers {
    @JvmStatic
    fun addChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
