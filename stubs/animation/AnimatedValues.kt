// Bridge: R8's name (animation.AnimatedValues) for Compose animation's Animatable(Float).
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

object AnimatedValues {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun of(value: Float): Animatable<Any?, AnimationVector> = Animatable(value) as Animatable<Any?, AnimationVector>
}
