// Bridge: R8's name for the thresholds lambda of Compose material's SwipeToDismiss: between two
// positions, the threshold that dismissThresholds gives for the swipe's direction.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ThresholdConfig

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class H2_2(private val kind: Int, private val dismissThresholds: (Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(from: Any?, to: Any?): ThresholdConfig {
        // The direction of the side involved (material's getDismissDirection).
        val direction = if (from == DismissValue.DismissedToEnd || to == DismissValue.DismissedToEnd && from == DismissValue.Default) {
            DismissDirection.StartToEnd
        } else {
            DismissDirection.EndToStart
        }
        return dismissThresholds(direction) as ThresholdConfig
    }
}
