package widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

/** A popup's fade (ScreenLambda kind 2): alpha animates to 1 when [expanded], else 0, then [onFinished] runs. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AlphaAnimationEffect(
    alpha: Animatable<Any?, AnimationVector>, expanded: Boolean, spec: TweenSpec<Float>, onFinished: () -> Any?,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    alpha.animateTo(if (expanded) 1f else 0f, spec as TweenSpec<Any?>)
    onFinished()
}
