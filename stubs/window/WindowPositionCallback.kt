// Stand-in for Android Compose's PopupLayout content positioning callback: records the content's size.
package window

import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("UNUSED_PARAMETER")
class WindowPositionCallback(private val layout: PopupWindowLayout, kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        layout.contentSize = coordinates.size
    }
}
