// Bridge: R8's name (animation.TweenSpec) for Compose animation's TweenSpec(durationMillis, delay, easing).
package animation

typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Float>
