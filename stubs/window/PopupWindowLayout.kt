// Stand-in for Android Compose's PopupLayout (a popup window, not on the desktop host): it can calculate its
// position once its content has been laid out (WindowPositionCallback records the content's size).
package window

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize

class PopupWindowLayout {
    var contentSize: IntSize? by mutableStateOf(null)

    val canCalculatePosition: Boolean get() = contentSize != null
}
