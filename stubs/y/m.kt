// Stand-in: R8's name for Compose foundation's ContextMenuState (Android-only, not in the desktop
// jar): whether the context menu is open; `a` the state of its status (y.j_2: a Closed, b Open).
package y

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class m {
    @JvmField
    val a: MutableState<Any?> = mutableStateOf(j_2.a)

    var isOpen: Boolean
        get() = a.value == j_2.b
        set(value) {
            a.value = if (value) j_2.b else j_2.a
        }
}
