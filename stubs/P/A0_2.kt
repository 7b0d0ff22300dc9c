@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
// Bridge: R8's names for Compose material's SwipeableState (P.A0_2) and the private members decompiled
// code reaches: a animateInternalToOffset(target, spec), g the offset state (offsetState), c the
// current value's state (currentValue$delegate) and c(value) its private setter; k() reads a float
// state's value.
package P

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r8bridge.Hidden

typealias A0_2<T> = SwipeableState<T>

suspend fun <T> SwipeableState<T>.a(target: Float, spec: AnimationSpec<Float>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Hidden.call(
            this, "animateInternalToOffset",
            arrayOf(Float::class.javaPrimitiveType!!, AnimationSpec::class.java, Continuation::class.java),
            target, spec, continuation,
        )
    }
}

/** `i` the state of its anchors (anchors\$delegate). */
val <T> SwipeableState<T>.i: MutableState<*> get() = Hidden.get(this, "anchors\$delegate") as MutableState<*>

val <T> SwipeableState<T>.g: MutableFloatState get() = Hidden.get(this, "offsetState") as MutableFloatState

fun MutableFloatState.k(): Float = floatValue

@Suppress("UNCHECKED_CAST")
val <T> SwipeableState<T>.c: MutableState<T> get() = Hidden.get(this, "currentValue\$delegate") as MutableState<T>

fun <T> SwipeableState<T>.c(value: T) {
    Hidden.call(this, "setCurrentValue", arrayOf(Any::class.java), value)
}
