// Bridge: members of Compose's transitions that the library keeps private or internal, read by their
// JVM names: the animation lists of InfiniteTransition and Transition, a Transition's child
// transitions, and a DeferredAnimation's data (its animation).
package androidx.compose.animation.core

import androidx.compose.runtime.collection.MutableVector
import r8bridge.Hidden

@Suppress("UNCHECKED_CAST")
internal val InfiniteTransition._animations: MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>
    get() = Hidden.get(this, "_animations") as MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>

@Suppress("UNCHECKED_CAST")
internal val Transition<*>._animations: MutableList<Any?>
    get() = Hidden.get(this, "_animations") as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
internal val Transition<*>._transitions: MutableList<Transition<*>>
    get() = Hidden.get(this, "_transitions") as MutableList<Transition<*>>

/** A DeferredAnimation's data as far as the code reads it: the animation it runs. */
internal class DeferredAnimationDataR8(val animation: Any?)

internal val Transition<*>.DeferredAnimation<*, *>.data: DeferredAnimationDataR8?
    get() = Hidden.call(this, "getData\$animation_core", arrayOf())
        ?.let { DeferredAnimationDataR8(Hidden.call(it, "getAnimation", arrayOf())) }
