// Bridge: R8's names for Compose animation core's Transition (w.l0_2) and its members decompiled code
// reads: c() the current state, d the target state's snapshot state (the private targetState$delegate),
// a(target, composer, changed) animateTo with an explicit Composer.
package w

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias l0_2 = Transition<Any?>

fun Transition<Any?>.c(): Any? = currentState

@Suppress("UNCHECKED_CAST")
val Transition<Any?>.d: State<Any?> get() = r8bridge.Hidden.get(this, "targetState\$delegate") as State<Any?>

fun Transition<Any?>.a(targetState: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    TransitionAnimateTo.animateTo(this, targetState, composer, changed)
