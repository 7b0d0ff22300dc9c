// Stand-in: R8's name (y.m) for Compose foundation's ContextMenuState (foundation.contextmenu, Android
// only, not in the desktop artifact): `a` the state of its status (y.j_2).
package y

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class m {
    @JvmField
    val a: MutableState<Any?> = mutableStateOf(j_2.a)
}
