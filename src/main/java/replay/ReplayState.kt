package replay

import android.graphics.Point
import android.view.View
import app.replay.PositionEntry
import app.replay.ViewNode
import curtains.touchEventInterceptors
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The recording's state: the decor views listened to, and the last capture the next one is diffed against. */
class ReplayState {
    val attachedViews = CopyOnWriteArrayList<View>()
    val viewListeners = ConcurrentHashMap<View, ViewListeners>()

    @Volatile var lastViewNodeTree: ViewNode? = null

    @Volatile var hasFullSnapshot: Boolean = false

    @Volatile var screenSize: Point? = null

    /** The epoch time the current gesture began, set by its first move; null between gestures. */
    @Volatile var downTime: Long? = null

    /** The moves of the current gesture, handed to the touch task when it ends. */
    @Volatile var touchMoves: ArrayList<PositionEntry> = ArrayList()

    /** Takes the view's listeners off it and forgets it. */
    fun detach(view: View) {
        attachedViews.remove(view)
        val listeners = viewListeners.remove(view) ?: return
        view.viewTreeObserver.removeOnPreDrawListener(listeners.preDrawListener)
        view.viewTreeObserver.removeOnGlobalLayoutListener(listeners.globalLayoutListener)
        listeners.window.touchEventInterceptors.remove(listeners.touchEventListener)
    }
}
