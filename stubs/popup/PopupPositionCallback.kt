// Stand-in for Android Compose's popup content positioning callback: records the laid-out content's size in
// its host.
package popup

import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("UNUSED_PARAMETER")
class PopupPositionCallback(private val host: PopupHost, kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        host.contentSize = coordinates.size
    }
}
