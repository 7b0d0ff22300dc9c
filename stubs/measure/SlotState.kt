// Stand-in for Compose UI's SubcomposeLayout slot state (NodeState, internal): whether the slot's content is
// active (composed) or deactivated for reuse.
package measure

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SlotState {
    val active: MutableState<Any?> = mutableStateOf(true)
}
