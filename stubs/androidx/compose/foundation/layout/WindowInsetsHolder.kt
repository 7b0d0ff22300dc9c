// Stand-in for Compose foundation's Android-only WindowInsetsHolder (the desktop artifact has none):
// the count of its users and the listener it puts on the view, the members the code uses.
package androidx.compose.foundation.layout

import android.view.View

class WindowInsetsHolder {
    /** How many compositions use the holder; the view's listeners come off when it drops to 0. */
    var accessCount: Int = 0

    /** Asks the view for its insets again once it is attached. */
    val insetsListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            view.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(view: View) {}
    }
}
