// Bridge: R8's name (W.m0_2) for Compose runtime's Recomposer: `b` its state lock, `t()`
// deriveStateLocked (the frame awaiter to resume, if any), `r` its state flow, `d` its close cause,
// `g` its snapshot invalidations (`a` adds one) (all private there).
package W

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias m0_2 = Recomposer

val Recomposer.b: Any get() = r8bridge.Hidden.get(this, "stateLock")!!
@Suppress("UNCHECKED_CAST")
fun Recomposer.t(): kotlinx.coroutines.CancellableContinuation<Unit>? =
    r8bridge.Hidden.call(this, "deriveStateLocked", arrayOf()) as kotlinx.coroutines.CancellableContinuation<Unit>?
val Recomposer.r: MutableStateFlow<*> get() = r8bridge.Hidden.get(this, "_state") as MutableStateFlow<*>
val Recomposer.d: Throwable? get() = r8bridge.Hidden.get(this, "closeCause") as Throwable?

@Suppress("UNCHECKED_CAST")
val Recomposer.g: androidx.collection.MutableScatterSet<Any> get() =
    r8bridge.Hidden.get(this, "snapshotInvalidations") as androidx.collection.MutableScatterSet<Any>

fun androidx.collection.MutableScatterSet<Any>.a(element: Any?): Boolean = add(element!!)
