package replay

import android.view.ViewTreeObserver
import android.view.Window
import curtains.TouchEventInterceptor

/** The listeners attached to one decor view, kept so they can be taken off again. */
class ViewListeners(
    val preDrawListener: ViewTreeObserver.OnPreDrawListener,
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    val touchEventListener: TouchEventInterceptor,
    val window: Window,
)
