package replay

import android.graphics.Point
import android.view.View
import app.replay.ViewNode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The recording's state: the decor views listened to, and the last capture the next one is diffed against. */
class ReplayState {
    val attachedViews = CopyOnWriteArrayList<View>()
    val viewListeners = ConcurrentHashMap<View, ViewListeners>()

    @Volatile var lastViewNodeTree: ViewNode? = null

    @Volatile var hasFullSnapshot: Boolean = false

    @Volatile var screenSize: Point? = null

    /** Takes the view's listeners off it and forgets it. */
    fun detach(view: View) {
        attachedViews.remove(view)
        val listeners = viewListeners.remove(view) ?: return
        view.viewTreeObserver.removeOnPreDrawListener(listeners.preDrawListener)
        view.viewTreeObserver.removeOnGlobalLayoutListener(listeners.globalLayoutListener)
        t6.n_2.B(listeners.window).b.remove(listeners.touchEventListener)
    }
}
