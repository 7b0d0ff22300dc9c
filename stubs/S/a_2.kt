// Stand-in: R8's name (S.a_2) for a Compose state holder the decompiled code only toggles: `j` the
// state of its on/off flag.
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a_2 {
    @JvmField
    val j: MutableState<Any?> = mutableStateOf(false)
}
