// Bridge: R8's name for Compose material3's SliderState: `k` the state of its dragging flag, `b` its
// onValueChangeFinished.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package T

typealias P0_2 = androidx.compose.material3.SliderState

/** `k` the state of whether the slider is being dragged (private). */
val androidx.compose.material3.SliderState.k: androidx.compose.runtime.MutableState<*>
    get() = r8bridge.Hidden.get(this, "isDragging\$delegate") as androidx.compose.runtime.MutableState<*>

/** `b` the slider's onValueChangeFinished. */
val androidx.compose.material3.SliderState.b: (() -> Unit)? get() = onValueChangeFinished
