// Bridge: R8's name (runtime.IntState) for Compose runtime's MutableIntState; intValue() reads it.
package runtime

import androidx.compose.runtime.MutableIntState

typealias IntState = MutableIntState

/** MutableIntState.intValue, read. */
fun MutableIntState.intValue(): Int = intValue
