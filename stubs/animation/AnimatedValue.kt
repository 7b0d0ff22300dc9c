// Bridge: R8's name (animation.AnimatedValue) for Compose animation's Animatable, held as Any?:
// AnimatedValue(initial, converter, visibilityThreshold, defaults), its state (asState()) and the state's value
// holder (the State itself).
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

typealias AnimatedValue = Animatable<Any?, AnimationVector>

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AnimatedValue(initial: Any?, converter: TwoWayConverter<*, *>, visibilityThreshold: Any?, defaults: Int): Animatable<Any?, AnimationVector> =
    Animatable(initial, converter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)

val Animatable<Any?, AnimationVector>.state: State<Any?> get() = asState()

val State<Any?>.valueState: State<Any?> get() = this
