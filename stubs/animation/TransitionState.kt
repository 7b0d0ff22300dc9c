// Bridge: R8's name (animation.TransitionState) for Compose animation's Transition.
package animation

typealias TransitionState = androidx.compose.animation.core.Transition<Any?>
