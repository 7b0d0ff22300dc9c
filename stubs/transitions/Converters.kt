// Bridge: R8's name (transitions.Converters) for Compose animation's Float.VectorConverter.
package transitions

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object Converters {
    @JvmField
    val FLOAT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
