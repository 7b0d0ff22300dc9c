// Bridge: R8's name (n0.e_2) for Android Compose UI's focus interop helpers (Android-only, not in the
// desktop artifact): K a FocusDirection value as Android's View.FOCUS_* direction (null when it has
// none), F an interop view's focus request in a direction from a rectangle.
package n0

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

object e_2 {
    @JvmStatic
    fun K(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Moves focus into [view]: itself, or for a group the child found in [direction] from [rect]. */
    @JvmStatic
    fun F(view: View, direction: Int?, rect: Rect?): Boolean = when {
        direction == null -> view.requestFocus()
        view !is ViewGroup -> view.requestFocus(direction, rect)
        view.isFocused -> true
        view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, rect)
        else -> {
            val finder = FocusFinder.getInstance()
            val next = if (view.hasFocus()) finder.findNextFocus(view, view.findFocus(), direction)
            else if (rect != null) finder.findNextFocusFromRect(view, rect, direction)
            else finder.findNextFocus(view, null, direction)
            next?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        }
    }
}
