/*
 * Holds recording state, tracked views and per-view listener bindings; untrack removes everything
 * registered for one view.
 */
package app.replay

import android.graphics.Point
import android.view.View
import curtains.touchEventInterceptors
import java.util.ArrayList
import java.util.HashMap

internal class ViewTracker {
    /**
     * Volatile, so a write on one thread is seen by readers on others.
     */
    @Volatile
    var recording: Boolean = false
    var rootNode: ViewSnapshot? = null
    val trackedViews = ArrayList<View>()
    val viewListeners = HashMap<View, WindowTouchBinding>()
    var lastPoint: Point? = null
    var downTime: Long? = null
    var touchMoves: ArrayList<Any> = ArrayList<Any>()

    internal fun untrack(view: View) {
        trackedViews.remove(view)
        val bindings = viewListeners[view]
        // A view without a binding is only dropped from the tracked list.
        if (bindings != null) {
            view.viewTreeObserver.removeOnPreDrawListener(bindings.preDrawListener)
            view.viewTreeObserver.removeOnGlobalLayoutListener(bindings.globalLayoutListener)
            // The touch interceptor is removed from the window stored in the binding, not from the
            // view.
            bindings.window.touchEventInterceptors.remove(bindings.touchListener)
            viewListeners.remove(view)
        }
    }
}
