// Stand-in for Android Compose's PopupLayout (the popup window view of androidx.compose.ui.window,
// Android-only, not in desktop Compose), under R8's name: `d` takes the popup's dismiss callback and
// layout direction (updateParameters).
package R

import androidx.compose.ui.unit.LayoutDirection

class i_2 {
    var onDismissRequest: (() -> Any?)? = null
        private set
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    fun d(onDismissRequest: () -> Any?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.layoutDirection = layoutDirection
    }
}
