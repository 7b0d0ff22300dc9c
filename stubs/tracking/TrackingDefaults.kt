// Bridge: R8's names (tracking.TrackingDefaults) for Compose foundation's magnifier animation constants
// (internal): the Offset converter the animatable uses and its visibility threshold (0.01 px each way),
// packed as compiled code holds an Offset.
package tracking

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object TrackingDefaults {
    @JvmField
    val SPRING_SPEC: TwoWayConverter<*, *> = Offset.VectorConverter

    @JvmField
    val VISIBILITY_THRESHOLD: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xffffffffL)
}
