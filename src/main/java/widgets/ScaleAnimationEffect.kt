package widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

/** A popup's scale (ScreenLambda kind 2): 1 when [expanded], else 0.8. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScaleAnimationEffect(
    scale: Animatable<Any?, AnimationVector>, expanded: Boolean, spec: TweenSpec<Float>, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    scale.animateTo(if (expanded) 1f else 0.8f, spec as TweenSpec<Any?>)
}
