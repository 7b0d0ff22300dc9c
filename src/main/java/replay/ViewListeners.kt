package replay

import android.view.ViewTreeObserver
import android.view.Window

/** The listeners attached to one decor view, kept so they can be taken off again. */
class ViewListeners(
    val preDrawListener: ViewTreeObserver.OnPreDrawListener,
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    val touchEventListener: m7.g_2,
    val window: Window,
)
