// Bridge: R8's name (W.m0_2) for Compose runtime's Recomposer: `b` its state lock, `t()`
// deriveStateLocked (the frame awaiter to resume, if any), `r` its state flow, `d` its close cause
// (all private there).
package W

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias m0_2 = Recomposer

val Recomposer.b: Any get() = r8bridge.Hidden.get(this, "stateLock")!!
fun Recomposer.t(): Any? = r8bridge.Hidden.call(this, "deriveStateLocked", arrayOf())
val Recomposer.r: MutableStateFlow<*> get() = r8bridge.Hidden.get(this, "_state") as MutableStateFlow<*>
val Recomposer.d: Throwable? get() = r8bridge.Hidden.get(this, "closeCause") as Throwable?
