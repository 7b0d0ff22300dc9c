// Bridge: R8's name (transitions.TransitionSpec) for Compose animation's FiniteAnimationSpec<Float>.
package transitions

typealias TransitionSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
