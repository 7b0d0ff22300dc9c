// Bridge: R8's name (animation.Easings) for the easings of a tooltip's fade and scale (material3's
// tooltip animation: linear alpha, LinearOutSlowIn scale).
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object Easings {
    @JvmField val FADE_EASING: Easing = LinearEasing
    @JvmField val SCALE_EASING: Easing = LinearOutSlowInEasing
    @JvmField val DEFAULT: Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
