// Stand-in: R8's name (R.i_2) for Android Compose UI's PopupLayout (not in the desktop artifact), the
// part the decompiled code reads: `g` the state of the anchor's bounds (an IntRect or null), `h` the
// state of the popup content's size (an IntSize or null).
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class i_2 {
    @JvmField
    val g: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val h: MutableState<Any?> = mutableStateOf(null)
}
