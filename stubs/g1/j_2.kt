// Bridge: R8's name (g1.j_2) for Android Compose UI's interop focus helpers (Android-only): c the view a
// focus-group node hosts, b the rectangle of [view] in the host view's coordinates, a whether [child]
// lies inside [parent].
package g1

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object j_2 {
    @JvmStatic
    fun c(node: m): View = node.view

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(focusOwner: Any?, hostView: View, view: View): Rect {
        val rect = Rect(0, 0, view.width, view.height)
        if (hostView is ViewGroup && view !== hostView && a(hostView, view)) hostView.offsetDescendantRectToMyCoords(view, rect)
        return rect
    }

    @JvmStatic
    fun a(parent: View, child: View): Boolean {
        var current = child.parent
        while (current != null) {
            if (current === parent) return true
            current = current.parent
        }
        return false
    }
}
