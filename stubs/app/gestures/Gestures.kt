// Bridge: Compose foundation's fling behaviour and spline decay under the names the merged grid
// body uses, with the decay fling (foundation's DefaultFlingBehavior is internal) written out.
package app.gestures

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import kotlin.math.abs

typealias FlingMotion = FlingBehavior

@Composable
fun rememberSplineDecay(): DecayAnimationSpec<Float> = rememberSplineBasedDecay()

/** A fling that scrolls along [decay] until the scroll stops taking the deltas. */
class DecayFlingMotion(private val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}

/** The lazy layout's item animator (Compose's LazyLayoutItemAnimator, internal): a measured item's placement animations. */
class ItemAnimator
