// Bridge: the names ComposeLambdas gives Compose animation: Easings.DEFAULT (FastOutSlowInEasing),
// AnimationSpecs.tween (defaults mask as compiled code passes it: 1 duration, 2 delay, 4 easing),
// AnimateAsState.animateDp (animateDpAsState in compiled form; mask 4 leaves the label at its default),
// TransitionSpec (the finite spec a transition's spec lambda returns).
package animation

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

typealias TransitionSpec = androidx.compose.animation.core.FiniteAnimationSpec<*>


object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<Any?> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0) FastOutSlowInEasing else easing,
    )
}

object AnimateAsState {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateDp(target: Dp, spec: AnimationSpec<*>, label: String?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        W.callComposable(composer) {
            animateDpAsState(target, spec as AnimationSpec<Dp>, if (defaults and 4 != 0 || label == null) "DpAnimation" else label)
        }
}
