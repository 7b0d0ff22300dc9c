// Bridge: R8's names (transitions.Transition) for Compose animation's Transition, with its current state,
// target state holder and current segment as decompiled code reads them.
package transitions

import androidx.compose.runtime.State

typealias Transition = androidx.compose.animation.core.Transition<Any?>

fun Transition.currentState(): Any? = currentState

/** The target state, read through a State as the transition holds it. */
val Transition.targetStateHolder: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = this@targetStateHolder.targetState
    }

fun Transition.segment(): androidx.compose.animation.core.Transition.Segment<Any?> = segment
