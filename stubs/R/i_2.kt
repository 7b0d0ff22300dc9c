// Stand-in for Android Compose's PopupLayout (the popup window view of androidx.compose.ui.window,
// Android-only, not in desktop Compose), under R8's name: `d` takes the popup's dismiss callback and
// layout direction (updateParameters); `g` the state of the anchor's bounds (an IntRect or null), `h`
// the state of the popup content's size (an IntSize or null).
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

class i_2 {
    var onDismissRequest: (() -> Any?)? = null
        private set
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    @JvmField
    val g: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val h: MutableState<Any?> = mutableStateOf(null)

    fun d(onDismissRequest: () -> Any?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.layoutDirection = layoutDirection
    }
}
