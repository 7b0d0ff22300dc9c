// Stand-in for Android Compose's popup layout (a popup window's host view, not on the desktop host): it knows
// its position once its content has been laid out (PopupPositionCallback records the content's size).
package popup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

class PopupHost {
    val positionKnown: MutableState<Any?> = mutableStateOf(false)

    var contentSize: IntSize? = null
        set(value) {
            field = value
            positionKnown.value = value != null
        }
}
